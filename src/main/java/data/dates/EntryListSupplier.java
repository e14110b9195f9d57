/*
 * Flattens the muscle-mass history into one list. This only happens when the state is a
 * SupportedState whose data state is a LoadedDataState. The entries map is then sorted with
 * DateKeyComparator, and each day's entries are appended in that order. Any other state, or a null
 * map, returns null, not an empty list.
 */
package data.dates;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import allevel.DailyMuscleMassHistoryEntry;

public final class EntryListSupplier implements Function0 {

	public final MuscleMassState owner;

	public EntryListSupplier(MuscleMassState owner1) {
		this.owner = owner1;
	}

	@Override
	public final Object invoke() {
		MuscleMassState owner1 = owner;
		MuscleMassState.SupportedState supportedState;
		// instanceof is false for null, so a null owner also ends in the null result.
		if (owner1 instanceof MuscleMassState.SupportedState) {
			supportedState = (MuscleMassState.SupportedState) owner1;
		} else {
			supportedState = null;
		}
		MuscleMassDataState state;
		if (supportedState != null) {
			state = supportedState.dataState;
		} else {
			state = null;
		}
		MuscleMassDataState.LoadedDataState loadedState;
		if (state instanceof MuscleMassDataState.LoadedDataState) {
			loadedState = (MuscleMassDataState.LoadedDataState) state;
		} else {
			loadedState = null;
		}
		if (loadedState != null) {
			Map<LocalDate, DailyMuscleMassHistoryEntry> entriesByDate = loadedState.getEntries();
			if (entriesByDate != null) {
				Set<Map.Entry<LocalDate, DailyMuscleMassHistoryEntry>> entrySet = entriesByDate.entrySet();
				if (entrySet != null) {
					// sortedWith returns a new sorted list, so the loaded state's map is not
					// reordered.
					Comparator comparator = new MuscleMassState.DateKeyComparator<>();
					Iterable list = CollectionsKt.sortedWith((Iterable) entrySet, comparator);
					if (list != null) {
						// An empty entries map produces an empty list, not null.
						ArrayList dst = new ArrayList<>();
						for (Map.Entry item : (Iterable<Map.Entry>) list) {
							// Every entry of each day is appended in the day's own order, and
							// duplicates across days are kept.
							CollectionsKt.addAll(dst, ((DailyMuscleMassHistoryEntry) item.getValue()).entries);
						}
						return dst;
					}
				}
			}
		}
		return null;
	}

}
