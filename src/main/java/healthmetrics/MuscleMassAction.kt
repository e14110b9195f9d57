/*
 * Lists muscle mass actions as a sealed HealthAction hierarchy. Load and
 * RefreshAggregatedMuscleMassData request a date range, Loaded or LoadingFailed report the result,
 * and ClearAllDataBySource targets one HealthDataPointSource.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import allevel.DailyMuscleMassHistoryEntry
import java.time.LocalDate

sealed class MuscleMassAction : HealthAction {

    data object Supported : MuscleMassAction()

    data class Load(
        val dateRange: DateRangeMode,
    ) : MuscleMassAction()

    /**
     * Keyed by LocalDate, so each day holds at most one entry.
     */
    data class Loaded(
        val muscleMassHistory: Map<LocalDate, DailyMuscleMassHistoryEntry>,
        val dateRange: DateRangeMode,
    ) : MuscleMassAction()

    data class LoadingFailed(val error: Throwable) : MuscleMassAction()

    data class ClearAllDataBySource(val source: HealthDataPointSource) : MuscleMassAction()

    data class RefreshAggregatedMuscleMassData(
        val dateRange: DateRangeMode,
    ) : MuscleMassAction()
}
