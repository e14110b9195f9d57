package data.dates

import allevel.DailyMuscleMassHistoryEntry
import java.time.LocalDate

/**
 * Sealed class representing the state of measured muscle mass data.
 */
public sealed class MuscleMassState {
    // Loaded muscle mass entries ordered by date
    public val lazyValue: Lazy<Map<LocalDate, DailyMuscleMassHistoryEntry>> =
        lazy {
            // This is an empty map unless the state is supported and its data is loaded. Initial,
            // Loading and Error all give an empty map.
            val dataState = (this as? SupportedState)?.dataState
            val entries = (dataState as? MuscleMassDataState.LoadedDataState)?.muscleMassEntries.orEmpty()
            // Entries are sorted by date. associate builds a LinkedHashMap, so that order is kept,
            // and it is computed once per instance.
            entries.entries.sortedBy { it.key }.associate { it.toPair() }
        }

    public data object InitialState : MuscleMassState() {
        override fun toString(): String = "Initial"
    }

    public data class SupportedState(
        public val dataState: MuscleMassDataState,
    ) : MuscleMassState() {
        override fun toString(): String = "Supported(dataState=$dataState)"
    }
}
