package sleep

import healthmetrics.DateRangeMode

import java.time.LocalDate
import sleep.model.DailySleepHistoryEntry

/** Sleep data of a supported state: loading, or loaded with one entry per night. */
sealed class DataState2 {
    data object Loading : DataState2()

    data class Loaded(
        val sleepEntries: Map<LocalDate, DailySleepHistoryEntry>,
        val dateRange: DateRangeMode = DateRangeMode.DefaultDateRange,
    ) : DataState2()

    /** Loading the sleep history failed (the sleep middleware refuses edits then). */
    data class Error(val error: Throwable) : DataState2()
}
