/*
 * Picks the BLE device to act on and hands its BandBleDevice to onSelect. The device currently
 * held in selectionState wins. Only when that state holds null is a device taken from the captured
 * items list through CollectionsKt.Z.
 */
package app.bracelet.search;

import java.util.List;

import app.band.search.SelectableBleDevice;
import androidx.compose.runtime.MutableState;

import device.data.BleDevice;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectFirstAction implements Function0 {

	public final MutableState selectionState;
	public final List items;
	public final Function1 onSelect;

	public SelectFirstAction(final List items, final Function1 onSelect, final MutableState selectionState) {
		this.selectionState = selectionState;
		this.items = items;
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke() {
		// Read at invoke time, so a selection made after construction is used.
		SelectableBleDevice selected = (SelectableBleDevice) selectionState.getValue();
		if (selected == null) {
			List items = this.items;
			// Fallback used only when nothing is selected; the cast assumes items holds
			// SelectableBleDevice entries.
			selected = (SelectableBleDevice) CollectionsKt.Z(items);
		}

		BleDevice.BandBleDevice bandBleDevice = selected.bandBleDevice;
		// The callback receives the BandBleDevice, not the SelectableBleDevice wrapper.
		onSelect.invoke(bandBleDevice);
		return Unit.INSTANCE;
	}
}
