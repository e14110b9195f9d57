package app.hrv.state

import healthmetrics.DateRangeMode
import heartrate.model.DailyHeartRateEntry
import java.time.LocalDate

/**
 * Lifecycle of the heart-rate data within a supported repository, the heart-rate counterpart of
 * DataState2.
 */
sealed class HeartRateData {

    /** Supported, with nothing loaded yet. */
    data object Initial : HeartRateData()

    /**
     * Holds when the data was last loaded or refreshed, in epoch milliseconds.
     */
    data class Loaded(
        val lastUpdatedAtMillis: Long,
        val heartRateHistory: Map<LocalDate, DailyHeartRateEntry> = emptyMap(),
        val range: DateRangeMode = DateRangeMode.DefaultDateRange,
    ) : HeartRateData() {
        fun dateRange(): DateRangeMode = range

        fun entries(): Map<LocalDate, DailyHeartRateEntry> = heartRateHistory
    }
}
