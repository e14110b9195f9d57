/*
 * Models the HRV data lifecycle inside a supported repository: Initial, Loading for a first fetch,
 * Loaded once entries arrive, and Error when fetching fails with no data yet.
 */
package app.hrv.state

import healthmetrics.DateRangeMode
import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate

sealed class DataState2 {

    data object Initial : app.hrv.state.DataState2()

    data object Loading : app.hrv.state.DataState2()

    sealed class Loaded(
        open val hrvEntries: Map<LocalDate, DailyHeartRateVariabilityEntry>,
        open val dateRange: DateRangeMode,
        open val lastUpdatedAtMillis: Long,
    ) : app.hrv.state.DataState2() {

        data class UpToDate(
            override val hrvEntries: Map<LocalDate, DailyHeartRateVariabilityEntry>,
            override val dateRange: DateRangeMode,
            override val lastUpdatedAtMillis: Long,
        ) : app.hrv.state.DataState2.Loaded(hrvEntries, dateRange, lastUpdatedAtMillis)

        /**
         * Keeps the old entries shown during a refresh; the reducer fills dateRange and
         * lastUpdatedAtMillis from the refresh request, not from the earlier load.
         */
        data class Updating(
            override val hrvEntries: Map<LocalDate, DailyHeartRateVariabilityEntry>,
            override val dateRange: DateRangeMode,
            override val lastUpdatedAtMillis: Long,
        ) : app.hrv.state.DataState2.Loaded(hrvEntries, dateRange, lastUpdatedAtMillis)
    }

    data class Error(
        val error: Throwable,
    ) : app.hrv.state.DataState2()
}
