/*
 * Fills a lazy list with an empty leading item, then one item per device. A single shared renderer
 * draws every device item, stores taps in selectionState and forwards them to onDeviceSelected.
 */
package app.bracelet.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.band.search.SelectableBleDevice
import device.data.BleDevice

internal class FoundDevicesListBuilder(
	private val devices: List<SelectableBleDevice>,
	private val onDeviceSelected: (BleDevice.BandBleDevice) -> Unit,
	private val selectionState: MutableState<SelectableBleDevice?>,
) : (LazyListScope) -> Unit {

	override fun invoke(lazy:LazyListScope){
		// This empty item moves each device down one slot in the lazy list.
		lazy.item {

		}
		val itemRenderer = FoundDeviceItemRenderer(
			devices = devices,
			onDeviceSelected = onDeviceSelected,
			selectionState = selectionState,
		)
		lazy.items(
			count = devices.size,
			contentType = DeviceItemProvider(devices),
			itemContent = { index -> itemRenderer(this, index) },
		)
	}
}
