/*
 * A sealed hierarchy of states and actions for one health metric: a support flag, a load request
 * for a date range mode, the loaded history, a failure, clearing data by source, and refreshing
 * aggregated data.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import allevel.DailyFenmeToHistoryEntry

sealed class FenmeToState : HealthAction {
    data object Supported : FenmeToState()
    data class Load(val dateRange: DateRangeMode) : FenmeToState()
    /**
     * Holds one history entry per LocalDate, kept together with the mode used for the range.
     */
    data class Loaded(
        val fenmeToHistory: Map<LocalDate, DailyFenmeToHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : FenmeToState()
    data class LoadingFailed(val error: Throwable) : FenmeToState()
    data class ClearAllDataBySource(val source: HealthDataPointSource) : FenmeToState()
    data class RefreshAggregatedFenmeToData(val dateRange: DateRangeMode) : FenmeToState()
}
