/*
 * Scans the composer's slot table for the first match, checking each group's node before its
 * slots. On a match, a second reader builds the path to that group and optional slot index, and
 * composer.k0() is appended to it. With no match the list is EmptyList. Either way the list is
 * wrapped in AiFeedbackBannerDefaults. Each reader has c() called in a finally block, so that call
 * runs even if the scan or the path build throws.
 */
package compose.slots;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import scope.ScopeMarker;
import scope.SlotSearch;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;

public final class ComposeSlotLookup implements Function0 {

	public final ComposerHolder table;

	public final Object key;

	public ComposeSlotLookup(ComposerHolder table, Object key) {
		this.table = table;
		this.key = key;
	}

	@Override
	public final Object invoke() {
		ComposerImpl composer = table.composer;
		SlotTable slotTable = composer.c;
		SlotReader reader = slotTable.j();
		SlotLocation slotLocation = null;
		// Find the first group whose node or one of whose slots holds the key (directly or through a marker)
		try {
			int group = 0;
			search:
			while (group < slotTable.b) {
				if (reader.l(group)) {
					Object node = reader.n(group);
					ScopeMarker marker = node instanceof ScopeMarker ? (ScopeMarker) node : null;
					// The match is by reference (==), so an equal but distinct object is skipped.
					// A node match records a null slot index.
					if (node == key || (marker != null ? marker.getKey() : null) == key) {
						slotLocation = new SlotLocation(group, null);
						break;
					}
				}
				int[] groups = reader.b;
				int slotStart = SlotSearch.search(group, groups);
				int nextGroup = group + 1;
				// The slot count is the value at nextGroup*5+4 in the groups array minus
				// slotStart, or reader.e minus slotStart for the last group. For example, group 2
				// with slotStart 7 and groups[19] = 10 gives 3 slots.
				int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
				for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
					Object slot = reader.h(group, slotIndex);
					ScopeMarker marker = slot instanceof ScopeMarker ? (ScopeMarker) slot : null;
					if (slot == key || (marker != null ? marker.getKey() : null) == key) {
						slotLocation = new SlotLocation(group, slotIndex);
						// break search exits both loops at the first slot match, so earlier groups
						// and lower slot indexes win.
						break search;
					}
				}
				group = nextGroup;
			}
		} finally {
			reader.c();
		}
		List list;
		if (slotLocation != null) {
			int group = slotLocation.group;
			Integer slotIndex = slotLocation.slotIndex;
			// The second reader is opened only after the scan reader's c() call has run in its
			// finally block.
			SlotReader pathReader = slotTable.j();
			ArrayList path;
			try {
				path = SlotPathBuilder.build(pathReader, group, slotIndex);
			} finally {
				pathReader.c();
			}
			// The path elements come first, followed by composer.k0().
			list = CollectionsKt.plus(path, composer.k0());
		} else {
			list = EmptyList.INSTANCE;
		}
		return new AiFeedbackBannerDefaults(list);
	}

}
