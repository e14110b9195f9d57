/*
 * Shows the macros settings screen once its state is loaded: a top bar with a back arrow, a table
 * of macro rows, a restore-defaults button and a confirmation bottom sheet. Every user action
 * calls a suspend action carried by the loaded state, launched in a coroutine scope tied to the
 * composition. Whether the sheet is shown is kept in local remembered state rather than in the
 * view state. Pressing the button fires restoreDefaultsClicked and opens the sheet; cancel or
 * confirm then closes it and fires the matching action.
 */
package app.calorietracker.macros

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.theme.colorsLocal as LocalAppColors
import app.ui.buttons.IconButton
import app.ui.components2.RowGroup
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun MacrosSettingsScreen(viewState: MacrosSettingsState) {
    // Any state other than Loaded draws nothing, so the screen stays blank until loading finishes.
    if (viewState is MacrosSettingsState.Loaded) {
        MacrosSettingsLoaded(viewState)
    }
}

@Composable
fun MacrosSettingsLoaded(viewState: MacrosSettingsState.Loaded) {
    // Coroutines launched here are cancelled when this composable leaves the composition, so a
    // pending action can stop if the screen is closed mid-call.
    val scope = rememberCoroutineScope()
    // Held with remember rather than rememberSaveable, so the sheet survives recomposition but
    // closes again after a configuration change.
    val isSheetVisible = remember { mutableStateOf(false) }
    val backgroundColor = LocalAppColors.current.background

    Column(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .systemBarsPadding()
            .statusBarsPadding()
            .fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top app bar
        TitledTopAppBar(
            title = stringResource(R.string.calorie_tracker_macros_settings),
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = { scope.launch { viewState.backClicked.action() } },
                enabled = true
            ),
            visibilityMode = VisibilityMode.NeverVisible
        )

        // Table content
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gap between the top bar and the table.
            Spacer(modifier = Modifier.height(20.dp))

            RowGroup(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("macrosSettingTableTestTag")
            ) {
                // Receives the same scope, so row actions follow the screen's lifetime like the
                // other actions.
                MacrosRowsContent(viewState, scope)
            }
        }

        // Restore defaults
        IconButton(
            modifier = Modifier
                .testTag("macrosSettingRestoreDefaultsButtonTestTag")
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.calorie_tracker_macros_restore_defaults),
            onClick = {
                scope.launch { viewState.restoreDefaultsClicked.action() }
                isSheetVisible.value = true
            }
        )

        // Keeps the restore button off the bottom edge.
        Spacer(modifier = Modifier.height(32.dp))
    }

    // Dialog
    BottomSheet(
        visible = isSheetVisible.value,
        onDismissRequest = { isSheetVisible.value = false },
        content = {
            RestoreInitialMacrosDialog(
                onCancel = {
                    isSheetVisible.value = false
                    scope.launch { viewState.restoreDefaultsCancelled.action() }
                },
                onRestoreDefaults = {
                    isSheetVisible.value = false
                    scope.launch { viewState.restoreDefaultsConfirmed.action() }
                }
            )
        }
    )
}

/**
 * Pure UI with no state of its own; the caller decides what cancel and restore do, including
 * closing the sheet.
 */
@Composable
fun RestoreInitialMacrosDialog(onCancel: () -> Unit, onRestoreDefaults: () -> Unit) {
    // Each percentage is formatted as a number plus a percent sign, so 50, 25 and 25 become "50%",
    // "25%" and "25%", filling the string resource's three arguments in that order.
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.calorie_tracker_macros_restore_initial_macros),
        subtitle = stringResource(R.string.calorie_tracker_macros_restore_macros_description,
            "%d".format(50) + "%",
            "%d".format(25) + "%",
            "%d".format(25) + "%"
        ),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_macros_restore_defaults),
            enabled = true,
            onClick = onRestoreDefaults
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.calorie_tracker_macros_cancel),
            enabled = true,
            onClick = onCancel
        )
    )
}
