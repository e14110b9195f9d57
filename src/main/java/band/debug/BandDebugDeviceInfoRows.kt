/*
 * Shows read-only facts about the band (battery level, firmware version, MAC address and batch),
 * each as a labeled row with dividers between them.
 */
package band.debug

import androidx.compose.runtime.Composable
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

@Composable
internal fun BottomSheetScope.BandDebugDeviceInfoRows(state: BandDebugInfoState) {
    // The battery value is built with a string template that appends a percent sign without
    // rounding or a range check, so a level of 87 shows as 87%.
    TableRowLabeled(
        title = stringResource(R.string.band_debug_battery_level),
        value = "${state.batteryLevel}%",
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_firmware),
        value = state.firmwareVersion,
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_mac_addres),
        value = state.macAddress,
    )
    DividerPreview()
    TableRowLabeled(
        title = stringResource(R.string.band_debug_batch),
        value = state.batch,
    )
}
