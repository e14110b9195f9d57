package app.bracelet.search

import androidx.compose.runtime.MutableState
import app.band.search.SelectableBleDevice
import device.data.BleDevice

/**
 * Handles selection of a discovered device by updating local UI state and notifying the caller.
 *
 * @property selectionState Compose state holding the currently selected device.
 * @property device Device that was selected.
 * @property onSelect Callback invoked with the concrete [BleDevice.BandBleDevice] when user selects a device
 */
internal class DeviceSelectAction(
	private val selectionState: MutableState<SelectableBleDevice?>,
	private val device: SelectableBleDevice,
	private val onSelect: (BleDevice.BandBleDevice) -> Unit,
) : () -> Unit {

	/**
	 * The selection state is updated before onSelect runs, so the callback already sees the new
	 * selection in selectionState.
	 */
	override fun invoke(){
		selectionState.value = device
		onSelect(device.bandBleDevice)
	}
}
