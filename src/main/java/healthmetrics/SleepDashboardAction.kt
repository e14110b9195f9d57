/*
 * Defines the closed set of sleep dashboard actions, each a HealthAction. They cover loading,
 * refreshing or extending history with a date range and sync screen/source, load results (a
 * per-date history map or a Throwable), sleep-goal changes, single data-point edits, bulk clearing
 * and mock-data debugging. Because the class is sealed, a `when` over its subtypes can be
 * exhaustive without an else branch, so adding a subtype makes such handlers fail to compile until
 * they cover it.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataMock
import sleep.model.SleepSessionDataPoint

internal sealed class SleepDashboardAction : HealthAction {
    data class Load(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : SleepDashboardAction()
    /**
     * The map keys are unique, so the result holds at most one DailySleepHistoryEntry per
     * LocalDate.
     */
    data class Loaded(
        val sleepSessionHistory: Map<LocalDate, DailySleepHistoryEntry>,
        val dateRange: DateRangeMode
    ) : SleepDashboardAction()
    data class LoadingFailed(val error: Throwable) : SleepDashboardAction()
    data class RefreshAggregatedSleepSessionData(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : SleepDashboardAction()
    data class LoadExtendedDataHistoryIfNeeded(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : SleepDashboardAction()
    data class Supported(val sleepGoal: Duration) : SleepDashboardAction()
    data object TrimHistoryToDefaultRange : SleepDashboardAction()
    /**
     * Empty is a plain object rather than a data object, so its toString is the default class name
     * with a hash code.
     */
    object Empty : SleepDashboardAction()
    data class SleepGoalUpdated(val duration: Duration) : SleepDashboardAction()
    data class SaveSleepGoalDurationClicked(
        val duration: Duration,
        val delta: Float,
        val source: SleepDashboardCallSource
    ) : SleepDashboardAction()
    data class UpdateSleepGoalDuration(val duration: Duration) : SleepDashboardAction()
    data class AddSleepDataPoint(val dataPoint: SleepSessionDataPoint) : SleepDashboardAction()
    /**
     * Carries the point both before and after the edit.
     */
    data class UpdateDataPoint(
        val originalDataPoint: SleepSessionDataPoint,
        val updatedDataPoint: SleepSessionDataPoint
    ) : SleepDashboardAction()

    data class RemoveDataPoint(val dataPoint: SleepSessionDataPoint) : SleepDashboardAction()

    /**
     * Nothing here checks that start precedes end.
     */
    data class ClearAllDataForPeriod(
        val start: OffsetDateTime,
        val end: OffsetDateTime
    ) : SleepDashboardAction()

    data class ClearAllDataBySource(val source: HealthDataPointSource) : SleepDashboardAction()
    data object ClearAllData : SleepDashboardAction()

    data object OpenMockDebugPanelScreen : SleepDashboardAction()
    data class SaveMockData(val data: List<SleepSessionDataMock>) : SleepDashboardAction()
}
