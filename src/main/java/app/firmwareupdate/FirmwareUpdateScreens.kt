/*
 * Renders the firmware update screen from a view state plus an optional one-off effect. The effect
 * drives a snackbar through a popup host: Finished shows a success message, and Failed picks its
 * message from the stage that failed. The view state chooses the layout. Connecting shows a
 * message in the top bar, UpdateInProgress shows a circular percentage with the stage name, and
 * SelectFiles shows three file pickers and a start button. File pick results and the start click
 * are handed to handler objects built around the SelectFiles state, and these are re-created when
 * that state changes.
 */
package app.firmwareupdate

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.workoutme.R
import app.firmware.state.FirmwareUpdateState as FirmwareUpdateEffect
import app.firmwareupdate.FirmwareUpdateState.Connecting
import app.firmwareupdate.FirmwareUpdateState.SelectFiles
import app.firmwareupdate.FirmwareUpdateState.UpdateInProgress
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.components2.RowGroup
import app.ui.compose.progressIndicatorStyle
import androidx.compose.ui.res.stringResource
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

@Composable
fun UpdateStatusContent(viewState: FirmwareUpdateState, effect: UiEffectIdentity<out FirmwareUpdateEffect>?) {
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()

    // A null effect identity gives a null effect here, so it falls to the else branch and no
    // snackbar is shown; any other effect type is ignored the same way.
    when (val updateEffect = effect?.effect) {
        is FirmwareUpdateEffect.Finished -> SnackbarEffect(
            popupHostState = popupHostState,
            title = stringResource(R.string.firmware_update_successful),
            iconRes = R.drawable.ic_checkbox_fill,
        )
        is FirmwareUpdateEffect.Failed -> SnackbarEffect(
            popupHostState = popupHostState,
            title = when (updateEffect.stage) {
                // This when has no else and is used as a value, so it must cover every
                // FirmwareUpdatingStage; adding a stage requires a message here. Resources and
                // fonts failures share one message.
                FirmwareUpdatingStage.UPDATING_FIRMWARE -> stringResource(R.string.firmware_update_stage_failed)
                FirmwareUpdatingStage.UPDATING_RESOURCES,
                FirmwareUpdatingStage.UPDATING_FONTS -> stringResource(R.string.resources_update_stage_failed)

                FirmwareUpdatingStage.DOWNLOADING_FILES ->
                    stringResource(R.string.downloading_update_stage_failed)
            },
            iconRes = R.drawable.ic_warning_fill,
        )
        else -> Unit
    }

    // Shows the snackbars that SnackbarEffect posts; both use the same popupHostState created
    // above.
    PopupHost(popupHostState)

    // Connecting fills only the top bar and leaves the body empty, while the other two states
    // leave the top bar empty and fill the body.
    Scaffold(
        topBar = {
            when (viewState) {
                is Connecting -> ConnectingContent(Modifier)
                is UpdateInProgress -> Unit
                is SelectFiles -> Unit
            }
        },
        content = {
            when (viewState) {
                is Connecting -> Unit
                is UpdateInProgress -> UpdatingProgressContent(viewState, Modifier)
                is SelectFiles -> FileSelectionContent(viewState, Modifier)
            }
        }
    )
}

@Composable
private fun ConnectingContent(modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.surface)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.firmware_update_connecting),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
        )
    }
}

/**
 * The coroutine scope defaults to one tied to this composable, and StartUpdateAction uses it to
 * launch the update.
 */
@Composable
private fun FileSelectionContent(
    state: SelectFiles,
    modifier: Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The context is passed to each pick handler together with the state.
    val context = LocalContext.current
    // One file picker per update part; each result is handed to the view state
    val firmwareFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember(state, context) { FirmwareFilePickedHandler(state, context) }::invoke,
    )
    // Keyed on state and context, so a new SelectFiles instance gets a fresh handler instead of a
    // stale one that writes into the old state.
    val resourcesFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember(state, context) { ResourcesFilePickedHandler(state, context) }::invoke,
    )
    // The handler object itself is the result callback here, not a bound ::invoke, so its type
    // must already be usable as the callback.
    val fontsFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember(state, context) { FontsFilePickedHandler(state, context) },
    )

    Column(
        modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.surface)
            .padding(20.dp),
    ) {
        RowGroup(
            title = stringResource(R.string.firmware_update_select_files),
        ) {
            state.FilesTableContent(
                onSelectFirmwareFile = { firmwareFileLauncher.launch("*/*") },
                onSelectResourcesFile = { resourcesFileLauncher.launch("*/*") },
                onSelectFontsFile = { fontsFileLauncher.launch("*/*") },
            )
        }

        // The weighted spacer takes the column's remaining height, so the start button sits at the
        // bottom.
        Spacer(Modifier.weight(1f))

        // The start button is enabled once any one of the three values is non-null. For example,
        // if only sizeState is set, isEnabled is true.
        val isEnabled =
            state.fileNameState.value != null ||
                    state.sizeState.value != null ||
                    state.visibilityState.value != null

        ButtonIcon(
            text = stringResource(R.string.firmware_update_start_update),
            enabled = isEnabled,
            onClick = remember(scope, state) {
                // Remembered on scope and state, so each recomposition reuses the same click
                // handler until either key changes.
                StartUpdateAction(
                    scope,
                    state,
                )
            }::invoke,
        )
    }
}

/**
 * Shows the update progress as a ring with a rounded percentage in its centre, and the current
 * stage name underneath.
 */
@Composable
fun UpdatingProgressContent(
    viewState: UpdateInProgress,
    modifier: Modifier,
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.surface)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A stage with no label here, such as DOWNLOADING_FILES, gives null, and the label below
        // is then skipped.
        val stageName = when (viewState.stage) {
            FirmwareUpdatingStage.UPDATING_FIRMWARE ->
                stringResource(R.string.firmware_update_updating_firmware)
            FirmwareUpdatingStage.UPDATING_RESOURCES ->
                stringResource(R.string.firmware_update_updating_resources)
            FirmwareUpdatingStage.UPDATING_FONTS ->
                stringResource(R.string.firmware_update_updating_fonts)
            else -> null
        }

        Box(contentAlignment = Alignment.Center) {
            // progress is a fraction from 0 to 1; the mapper divides the band's percent by 100 to
            // get it.
            CircularProgressIndicator(
                progress = viewState.progress,
                modifier = Modifier
                    .size(164.dp)
                    .progressIndicatorStyle(),
                color = LocaleTheme.colorsLocal.current.accent,
                strokeWidth = 8.dp,
                backgroundColor = LocaleTheme.colorsLocal.current.trackBackground,
                strokeCap = StrokeCap.Round,
            )

            // The fraction is scaled back to a whole percent. For example, 0.376 × 100 = 37.6,
            // which roundToInt turns into 38, formatted through R.string.percents.
            Text(
                text = stringResource(
                    R.string.percents,
                    (viewState.progress * 100).roundToInt(),
                ),
                modifier = Modifier.align(Alignment.Center),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.monoMedium,
            )
        }

        Spacer(Modifier.height(16.dp))

        // Only drawn when the stage has a label.
        stageName?.let { name ->
            Text(
                text = name,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )
        }
    }
}
