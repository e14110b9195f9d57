package app.bracelet.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.band.search.SelectableBleDevice
import app.band.search.showBandDevice as drawFoundDevice
import device.data.BleDevice

/**
 * Renders an item of the list of discovered bracelets.
 *
 * Each item displays bracelet data and delegates selection to [DeviceSelectAction].
 *
 * @property devices Collection of devices currently displayed on screen.
 * @property onDeviceSelected Callback triggered when user selects a device.
 * @property selectionState Shared state that tracks the currently selected device.
 */
internal class FoundDeviceItemRenderer(
    private val devices: List<SelectableBleDevice>,
    private val onDeviceSelected: (BleDevice.BandBleDevice) -> Unit,
    private val selectionState: MutableState<SelectableBleDevice?>
) {

    /**
     * Draws the device at index. Selection goes through DeviceSelectAction, which updates the
     * shared selection state and then calls onDeviceSelected.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val device = devices[index]
        // The tag is built from the list position, not the device, so "foundDevice0TestTag" always
        // names the first row whichever device sits there.
        val modifier = TestTagFormatter.formattedTestTag(
            args = arrayOf(index),
            count = 1,
            format = "foundDevice%dTestTag",
            expressionLabel = "format(...)",
            modifier = Modifier
        )
        val semantics = remember(device) { DeviceItemSemantics(device) }
        // selectionState is not a key because it is the same state object for every row. The
        // action is rebuilt only when the device or the callback changes.
        val onClick = remember(device, onDeviceSelected) {
            DeviceSelectAction(selectionState, device, onDeviceSelected)
        }
        drawFoundDevice(
            device,
            modifier.semantics(mergeDescendants = false, properties = semantics),
            true,
            onClick,
        )
    }
}
