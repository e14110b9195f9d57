/*
 * Draws the status rows of the debug bottom sheet, showing the connection and bond labels each
 * time and a device row only when the view state holds a device, with dividers between rows.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheetScope
import app.ui.components2.DividerPreview
import app.ui.tablerows.TableRowLabeled

internal class DebugTableRowComposable(viewstate: FitnessTrackerDebugViewState) {
  private val viewState = viewstate

  @Composable
  operator fun BottomSheetScope.invoke() {
    TableRowLabeled(title = "Connection", content = viewState.connectionLabel)
    DividerPreview()
    TableRowLabeled(title = "Bond State", content = viewState.bondLabel)
    // This block is skipped when device is null, so no trailing divider is drawn; otherwise the
    // row shows the device name with its MAC address in parentheses.
    viewState.device?.let { device ->
      DividerPreview()
      TableRowLabeled(title = "Device", content = device.name + " (" + device.macAddress + ")")
    }
  }
}
