/*
 * Models weight data as a closed set of states: Initial and Loading carry nothing, Error carries
 * the throwable, and Loaded holds a per-day entry map plus its date range. Loaded.removeEmptyDays
 * always rebuilds the contents as UpToDate before pruning, even when called on Updating.
 */
package app.weight

import healthmetrics.DateRangeMode
import allevel.DailyWeightHistoryEntry
import java.time.LocalDate

sealed class WeightDataState {

    abstract class Loaded(
        open val weightEntries: Map<LocalDate, DailyWeightHistoryEntry>,
        open val dateRange: DateRangeMode,
    ) : WeightDataState() {
        /** These entries without the days left empty (SyncReducer.removeEmptyDays, called on the state). */
        fun removeEmptyDays(): UpToDate = SyncReducer.removeEmptyDays(UpToDate(weightEntries, dateRange))

        data class UpToDate(
            override val weightEntries: Map<LocalDate, DailyWeightHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : Loaded(
            weightEntries = weightEntries,
            dateRange = dateRange,
        )

        /**
         * Holds the same fields as UpToDate; only the subtype differs, so checks against Loaded
         * match both.
         */
        data class Updating(
            override val weightEntries: Map<LocalDate, DailyWeightHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : Loaded(
            weightEntries = weightEntries,
            dateRange = dateRange,
        )
    }

    data class Error(val error: Throwable) : WeightDataState()

    data object Initial : WeightDataState()
    data object Loading : WeightDataState()
}
