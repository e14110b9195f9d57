/*
 * Defines the closed set of BMI actions, each a HealthAction, for loading or refreshing by date
 * range, reporting a result or failure, and clearing one source's data.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import allevel.DailyBmiHistoryEntry
import java.time.LocalDate

sealed class BmiAction : HealthAction {
    data object Supported : BmiAction()
    data class Load(val dateRange: DateRangeMode) : BmiAction()
    /**
     * Loaded pairs the history, keyed by LocalDate, with the range it was loaded for.
     */
    data class Loaded(
        val bmiHistory: Map<LocalDate, DailyBmiHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : BmiAction()
    data class LoadingFailed(val error: Throwable) : BmiAction()
    data class RefreshAggregatedBmiData(val dateRange: DateRangeMode) : BmiAction()
    data class ClearAllDataBySource(val source: HealthDataPointSource) : BmiAction()
}
