package healthmetrics.steps.state

import healthmetrics.DateRangeMode
import health.steps.DailyStepsHistoryEntry
import java.time.LocalDate

/** Data of a supported step tracker: loaded for a date range, or failed. */
sealed class DataState {
    data class Loaded(
        val entries: Map<LocalDate, DailyStepsHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : DataState()

    data object Error : DataState()
}
