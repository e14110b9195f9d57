package app.weight

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import java.time.LocalDate

sealed class WeightScreenState {

    // Entries of all loaded days, ordered by date.
    private val lazyEntries by lazy {
        // Yields null for the Initial screen state and for any data state that is not Loaded.
        val loadedState = (this as? Supported)?.dataState as? WeightDataState.Loaded
        loadedState?.weightEntries?.entries
            ?.sortedWith(DateKeyComparator())
            ?.flatMap { it.value.entries }
    }

    /**
     * Computed on the first call and cached per state instance. A copied state computes its own
     * list.
     */
    fun getEntries(): List<WeightHistoryEntry>? {
        return lazyEntries
    }

    /** The same entries under the property name the scale screen's mapper reads. */
    @get:JvmName("entriesProperty")
    val entries: List<WeightHistoryEntry>?
        get() = lazyEntries

    data object Initial : WeightScreenState()

    data class Supported(
        val dataState: WeightDataState = WeightDataState.Initial,
    ) : WeightScreenState() {
        companion object {
            /** The form SyncReducer builds it with (like the other metrics' states). */
            fun of(dataState: WeightDataState) = Supported(dataState)
        }
    }

    /**
     * Orders days ascending. For example, keys 2nd and 1st give the entries of the 1st before
     * those of the 2nd.
     */
    class DateKeyComparator : Comparator<Map.Entry<LocalDate, DailyWeightHistoryEntry>> {
        override fun compare(
            p0: Map.Entry<LocalDate, DailyWeightHistoryEntry>,
            p1: Map.Entry<LocalDate, DailyWeightHistoryEntry>,
        ): Int = compareValues(p0.key, p1.key)
    }
}
