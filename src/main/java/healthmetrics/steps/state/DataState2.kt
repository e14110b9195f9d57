package healthmetrics.steps.state

import health.steps.DailyStepsHistoryEntry
import healthmetrics.DateRangeMode
import java.time.LocalDate

/** Step metrics of a supported tracker: loading, loaded with one entry per day for a date range, or failed. */
sealed class DataState2 {
    data object Loading : DataState2()

    data class Loaded(
        val entries: Map<LocalDate, DailyStepsHistoryEntry>,
        val dateRange: DateRangeMode = DateRangeMode.DefaultDateRange,
    ) : DataState2()

    /** Loading the steps history failed (the step tracker middleware refuses edits then). */
    data object Error : DataState2()
}
