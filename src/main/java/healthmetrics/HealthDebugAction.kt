/*
 * Defines the closed set of heart rate variability debug messages as a sealed HealthAction
 * hierarchy, so a `when` over them can be exhaustive. Requests such as Load,
 * RefreshAggregatedHrvData and LoadExtendedDataHistoryIfNeeded carry the Health Connect sync
 * screen and source. Loaded and LoadingFailed report the outcome. The other members ask for
 * clearing, trimming, saving mock data or opening the mock panel.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import java.time.LocalDate

sealed class HealthDebugAction : HealthAction {

    data object Supported : HealthDebugAction()

    data object NotSupported : HealthDebugAction()

    data class Load(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDebugAction()

    /**
     * The history map is keyed by LocalDate, so it holds at most one daily entry per date, and the
     * requested date range is passed back with it.
     */
    data class Loaded(
        val hrvHistory: Map<LocalDate, DailyHeartRateVariabilityEntry>,
        val dateRange: DateRangeMode,
        val timestamp: Long,
    ) : HealthDebugAction()

    data class LoadingFailed(val error: Throwable) : HealthDebugAction()

    data class ClearAllDataBySource(val source: HealthDataPointSource) : HealthDebugAction()

    data object ClearAllData : HealthDebugAction()

    data class ClearAllDataForDate(val date: LocalDate) : HealthDebugAction()

    data object OpenMockDebugPanelScreen :HealthDebugAction()

    data object TrimHistoryToDefaultRange : HealthDebugAction()

    data class RefreshAggregatedHrvData(
        val dateRange: DateRangeMode,
        val timestamp: Long,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDebugAction()

    data class LoadExtendedDataHistoryIfNeeded(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDebugAction()

    data class SaveMockData(val data: List<HeartRateVariabilityEntry>) : HealthDebugAction()
}
