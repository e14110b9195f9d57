package app.bracelet.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import app.band.search.SelectableBleDevice

/**
 * Applies accessibility semantics reflecting selection state.
 *
 * @property device Device whose selection flag drives the emitted semantics.
 */
internal class DeviceItemSemantics(
	private val device: SelectableBleDevice,
) : (SemanticsPropertyReceiver) -> Unit {

	/**
	 * Reads isSelected from this device snapshot, so a selection change needs a new instance to be
	 * reflected.
	 */
	override fun invoke(receiver:SemanticsPropertyReceiver){
		receiver.selected = device.isSelected
	}
}
