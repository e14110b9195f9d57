/*
 * Models the load lifecycle of date-keyed body fat history: Initial before any request, Loading
 * during a first fetch, Error with the failure, and DataLoaded holding entries plus a date range,
 * either UpToDate or Updating while a refresh runs.
 */
package app.bodyfat.sync

import healthmetrics.DateRangeMode
import java.time.LocalDate
import allevel.DailyBodyFatHistoryEntry

sealed class DataState2 {
    sealed class DataLoaded(
        val entries: Map<LocalDate, DailyBodyFatHistoryEntry>,
        dateRange: DateRangeMode,
    ) : DataState2() {
        /**
         * Both subclasses pass this same map to the constructor, so entries and bodyFatEntries
         * hold one map.
         */
        abstract val bodyFatEntries: Map<LocalDate, DailyBodyFatHistoryEntry>
        abstract val dateRange: DateRangeMode

        data class UpToDate(
            override val bodyFatEntries: Map<LocalDate, DailyBodyFatHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : DataLoaded(bodyFatEntries, dateRange)

        data class Updating(
            override val bodyFatEntries: Map<LocalDate, DailyBodyFatHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : DataLoaded(bodyFatEntries, dateRange)
    }

    data object Initial : DataState2()

    data object Loading : DataState2()

    data class Error(val error: Throwable) : DataState2()
}
