/*
 * Defines the closed set of heart-rate actions, each a HealthAction. They cover support checks,
 * loading and refreshing by date range with sync context, extending or trimming the kept history,
 * clearing, and debug mock data. Loaded and RefreshAggregatedHeartRateData carry a Long timestamp
 * beside the range.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import java.time.LocalDate

sealed class HealthDataAction : HealthAction {
    data object Supported : HealthDataAction()
    data object NotSupported : HealthDataAction()
    data object OpenMockDebugPanelScreen : HealthDataAction()

    data class Load(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDataAction()

    /**
     * Carries only the sync screen and source, with no date range; the extent of the extension is
     * not part of the action.
     */
    data class LoadExtendedDataHistoryIfNeeded(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDataAction()

    data object TrimHistoryToDefaultRange : HealthDataAction()

    data class Loaded(
        val heartRateHistory: Map<LocalDate, DailyHeartRateEntry>,
        val dateRange: DateRangeMode,
        val timestamp: Long,
    ) : HealthDataAction()

    data class LoadingFailed(val error: Throwable) : HealthDataAction()

    data class RefreshAggregatedHeartRateData(
        val dateRange: DateRangeMode,
        val timestamp: Long,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
    ) : HealthDataAction()

    /**
     * The three clear actions differ only in scope: all data, one date, or one
     * HealthDataPointSource.
     */
    data object ClearAllData : HealthDataAction()

    data class ClearAllDataForDate(
        val date: LocalDate,
    ) : HealthDataAction()

    data class ClearAllDataBySource(val source: HealthDataPointSource) : HealthDataAction()
    /**
     * Holds a list of HeartRateSamplesSet, which may be empty.
     */
    data class SaveMockData(val data: List<HeartRateSamplesSet>) : HealthDataAction()
}
