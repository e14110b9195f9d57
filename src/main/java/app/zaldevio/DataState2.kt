/*
 * Models the load lifecycle of ZaldeVio history: Initial, Loading, two Loaded variants, or Error
 * with the thrown cause. Both Loaded variants carry date-keyed entries and the date range;
 * UpToDate holds finished data, while Updating keeps the old entries during a refresh.
 */
package app.zaldevio

import healthmetrics.DateRangeMode
import java.time.LocalDate
import allevel.DailyZaldeVioHistoryEntry

sealed class DataState2 {

    data object Initial : DataState2()

    data object Loading : DataState2()

    sealed class Loaded : DataState2() {
        abstract val zaldeVioEntries: Map<LocalDate, DailyZaldeVioHistoryEntry>
        abstract val dateRange: DateRangeMode

        data class UpToDate(
            override val zaldeVioEntries: Map<LocalDate, DailyZaldeVioHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : Loaded()

        data class Updating(
            override val zaldeVioEntries: Map<LocalDate, DailyZaldeVioHistoryEntry>,
            override val dateRange: DateRangeMode,
        ) : Loaded()
    }

    data class Error(val error: Throwable) : DataState2()

}
