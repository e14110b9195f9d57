package healthmetrics.steps.state

import health.steps.DailyStepsHistoryEntry
import java.time.LocalDate

/** Step metrics of a supported tracker: loading, or loaded with one entry per day. */
sealed class DataState2 {
    data object Loading : DataState2()

    data class Loaded(val entries: Map<LocalDate, DailyStepsHistoryEntry>) : DataState2()
}
