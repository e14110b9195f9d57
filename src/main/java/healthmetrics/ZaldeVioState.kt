/*
 * The states and actions for another health metric, mirroring the same shape: a support flag, a
 * load request, the loaded per-day history, a failure, clearing data by source, and refreshing
 * aggregated data.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import allevel.DailyZaldeVioHistoryEntry

sealed class ZaldeVioState : HealthAction {
    data object Supported : ZaldeVioState()
    data class Load(val dateRange: DateRangeMode) : ZaldeVioState()
    /**
     * The history map is keyed by LocalDate, with one entry per day, and the date range mode is
     * kept beside it.
     */
    data class Loaded(
        val zaldeVioHistory: Map<LocalDate, DailyZaldeVioHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : ZaldeVioState()
    data class LoadingFailed(val error: Throwable) : ZaldeVioState()
    data class ClearAllDataBySource(val source: HealthDataPointSource) : ZaldeVioState()
    data class RefreshAggregatedZaldeVioData(val dateRange: DateRangeMode) : ZaldeVioState()
}
