/*
 * Builds the body of the band settings screen from a BraceletScreenState. For Content, it lays out
 * a scrolling column of sections: customization, general, measurement and heart-rate tracking,
 * optional find-band, band info and delete. For Empty, it calls onClose instead. Two remembered
 * flags decide whether the find-band and info dialogs are shown. Both flags are handed to
 * FindBandItem, and each dialog's dismiss lambda sets its own flag back to false. After the state
 * branch, whatever action hardwareAction currently holds is checked, and a popup keyed by that
 * action's id is shown for a failed deactivation or a missing internet connection.
 */
package band.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cards.SettingsCard
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.reduxcore.bracelets.actions.BraceletsGeneralAction
import com.jalvivo.obvibex.reduxcore.hardware.actions.AssignedHardwareAction
import com.jalvivo.workoutme.R
import components.SectionSpacer
import device.DeviceInfoProvider
import dialogs.FindBandDialog
import dialogs.InfoDialog
import interaction.SettingsInteractor
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import redux.Action
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/** Scaffold content of the band settings screen. */
@Composable
fun BraceletSettingsContent(
    paddingValues: PaddingValues,
    state: BraceletScreenState,
    interactor: SettingsInteractor,
    onClose: () -> Unit,
    hardwareAction: State<Action?>,
    popupHostState: PopupHostState,
    onGeneralSettingChange: (Boolean) -> Unit,
    onGeneralSettingClick: () -> Unit,
    onHeartRateTrackingChange: (Boolean) -> Unit,
    deviceInfoProvider: DeviceInfoProvider,
    onBandInfoClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCustomizationClick: () -> Unit
) {
    // Empty calls onClose during composition, so the call repeats on every recomposition while the
    // state stays Empty; the popup check after this block runs for both branches.
    when (state) {
        is BraceletScreenState.Content -> {
            // These flags are remembered inside the Content branch only, so leaving that branch
            // discards them and they start again as false when Content returns.
            val showFindBandDialog = remember { mutableStateOf(false) }
            val showInfoDialog = remember { mutableStateOf(false) }
            // The dialog is composed only while its flag is true; its dismiss lambda clears the
            // flag, which removes it on the next recomposition.
            if (showFindBandDialog.value) {
                FindBandDialog(
                    state.findBandDialog,
                    showFindBandDialog.value,
                    { showFindBandDialog.value = false },
                    state.findBandConfig
                )
            }
            if (showInfoDialog.value) {
                InfoDialog(
                    state.infoDialog,
                    showInfoDialog.value,
                    null,
                    { showInfoDialog.value = false }
                )
            }
            val scrollState = rememberScrollState()
            // Both paddings are applied, so each side's inset is their sum, e.g. 20dp plus a 16dp
            // start inset from the scaffold gives 36dp; being inside verticalScroll, this padding
            // scrolls with the content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp)
                    .padding(paddingValues)
            ) {
                // The customization section appears when either watch faces or wallpapers are
                // Available and is hidden only when neither is.
                if (state.watchFaces is WatchFacesState.Available || state.wallpapers is WallpapersState.Available) {
                    Spacer(Modifier.height(32.dp))
                    SectionTitle(text = localizedStringResource(R.string.customization_section_name))
                    Spacer(Modifier.height(8.dp))
                    SettingsCard {
                        CustomizationItems(state, onCustomizationClick, interactor)
                    }
                }
                Spacer(Modifier.height(32.dp))
                GeneralSection(
                    state.generalSettings,
                    popupHostState,
                    interactor,
                    onGeneralSettingChange,
                    onGeneralSettingClick
                )
                Spacer(Modifier.height(32.dp))
                // The click hands the whole current state to the interactor, not just the interval
                // value.
                MeasurementIntervalItem(state.measurementInterval) {
                    interactor.onMeasurementIntervalClick(state)
                }
                HeartRateTrackingItem(state.heartRateTracking, onHeartRateTrackingChange)
                Spacer(Modifier.height(8.dp))
                Text(
                    text = localizedStringResource(R.string.bracelets_my_band_settings_heart_rate_tracking_description),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    style = LocalAppTypography.current.body
                )
                Spacer(Modifier.height(32.dp))
                // When find-band is unavailable, its block and its trailing 32dp SectionSpacer are
                // skipped, so BandInfoSection sits directly after the 32dp spacer above.
                if (state.isFindBandAvailable) {
                    val findBandTitle = localizedStringResource(R.string.band_settings_find_band_title_ft)
                    // The title is upper-cased with the current locale list, so case rules follow
                    // the user's locales.
                    Text(
                        text = findBandTitle.toUpperCase(LocaleList.current),
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.title
                    )
                    Spacer(Modifier.height(8.dp))
                    SettingsCard {
                        // FindBandItem receives both flag states, which lets it open either the
                        // info dialog or the find-band dialog.
                        FindBandItem(state, interactor, showInfoDialog, showFindBandDialog)
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = localizedStringResource(R.string.band_settings_find_band_description_ft),
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.body
                    )
                    SectionSpacer(Modifier, 32.dp)
                }
                BandInfoSection(state, popupHostState, interactor, deviceInfoProvider, onBandInfoClick)
                Spacer(Modifier.height(32.dp))
                DeleteBandButton(onDeleteClick)
                Spacer(Modifier.height(8.dp))
                Text(
                    text = localizedStringResource(R.string.band_settings_delete_description),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.body
                )
                Spacer(Modifier.height(24.dp))
            }
        }
        is BraceletScreenState.Empty -> onClose()
    }

    // Popups for failed hardware and connection actions
    val action = hardwareAction.value
    // Only these two action types produce a popup; null or any other action shows nothing, and the
    // action's id is passed as the popup key.
    if (action is AssignedHardwareAction.DeactivationFailed) {
        val id = (hardwareAction.value as AssignedHardwareAction.DeactivationFailed).id
        ShowPopup(
            popupHostState,
            localizedStringResource(R.string.bracelet_delete_failed_ft),
            R.drawable.ic_close_fill,
            key = id
        )
    } else if (action is BraceletsGeneralAction.ShowNoInternetConnection) {
        // This branch mirrors the one above but uses the no-internet title and an internet-error
        // icon instead of the delete-failed message and close icon.
        val id = (hardwareAction.value as BraceletsGeneralAction.ShowNoInternetConnection).id
        ShowPopup(
            popupHostState,
            localizedStringResource(R.string.error_no_internet_title),
            R.drawable.ic_internet_error,
            key = id
        )
    }
}
