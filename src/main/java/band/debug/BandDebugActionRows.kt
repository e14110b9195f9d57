/*
 * Builds the tappable rows of the connected band debug sheet: step goal, heart rate, HRV and sleep
 * panels, band language, pulse interval and firmware update. Each row reads its shown value from
 * the Connected state. On tap, each row launches a coroutine in the caller's scope that passes the
 * same state to its own numbered click handler. The click therefore returns at once, and the
 * handler's work ends if that scope is cancelled.
 */
package band.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import band.debug.BandDebugScreenHolder as BandDebugViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Rows are emitted in a fixed order with a divider between neighbours and none after the last, so
 * adding a row also means adding its divider.
 */
@Composable
internal fun BottomSheetScope.BandDebugActionRows(
    state: BandDebugViewState.Connected,
    scope: CoroutineScope,
) {
    TableRowLabeled(
        title = stringResource(R.string.band_debug_step_goal),
        value = state.stepGoalViewState.targetSteps,
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler1(state) } },
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_hr_stats_panel_title),
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler2(state) } },
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_hrv_stats_panel_title),
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler3(state) } },
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_sleep_stats_panel_title),
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler4(state) } },
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_language),
        value = state.bandLanguageViewState.selectedLanguage.locale.displayName,
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler5(state) } }
    )
    DividerPreview()
    // The value is chosen from isEnabled: true shows the on string and false shows the off string,
    // while the title stays the same either way.
    TableRowLabeled(
        title = stringResource(R.string.band_debug_pulse_interval),
        value = if (state.pulseIntervalViewState.isEnabled) {
            stringResource(R.string.band_debug_pulse_interval_on)
        } else {
            stringResource(R.string.band_debug_pulse_interval_off)
        },
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler6(state) } }
    )
    DividerPreview()
    TableRowLabeled(
        title = "Firmware update",
        icon = painterResource(R.drawable.ic_chevron),
        onClick = { scope.launch { PelviVanClickHandler7(state) } }
    )
}
