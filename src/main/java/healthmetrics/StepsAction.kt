/*
 * Defines the closed set of step-tracking messages that implement HealthAction, all under one
 * sealed interface, so every exhaustive when over StepsAction must handle each case. Requests such
 * as load, refresh, clear and edit carry their inputs as immutable data classes. Results such as
 * StepsLoaded, StepsLoadingFailed and StepsTrimmed carry outcomes, and the signals with no
 * parameters are data objects.
 */
package healthmetrics

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.StepTrackerUnsupportedReason
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import java.time.LocalDate
import java.time.OffsetDateTime

sealed interface StepsAction : HealthAction {

    sealed class BaseStepsAction : StepsAction {
        /**
         * A plain class rather than a data class, so two instances are equal only when they are
         * the same object.
         */
        class EmptyStepsAction : BaseStepsAction()
    }

    data object SetTrackerSupported : StepsAction

    data class NotSupported(val reason: StepTrackerUnsupportedReason) : StepsAction

    data class LoadStepTrackerData(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : StepsAction

    data class RefreshStepTrackerData(
        val dateRange: DateRangeMode,
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : StepsAction

    data class LoadExtendedStepsDataIfNeeded(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : StepsAction

    /**
     * stepsStats is keyed by calendar day, and its Map type promises no iteration order, unlike
     * StepsTrimmed.
     */
    data class StepsLoaded(
        val stepsStats: Map<LocalDate, DailyStepsHistoryEntry>,
        val dateRange: DateRangeMode,
        val syncTime: OffsetDateTime
    ) : StepsAction

    data class StepsLoadingFailed(val error: Throwable) : StepsAction

    data class AddStepDataPoint(val stepDataPoint: StepsDataPoint) : StepsAction

    data class RemoveStepDataPoint(val stepDataPoint: StepsDataPoint) : StepsAction

    data class ClearAllStepsData(val shouldDeleteFromHealthConnect: Boolean) : StepsAction

    data class ClearAllStepsDataBySource(val source: HealthDataPointSource) : StepsAction

    data class ClearStepsDataForPeriod(
        val start: OffsetDateTime,
        val end: OffsetDateTime,
        val shouldDeleteFromHealthConnect: Boolean
    ) : StepsAction

    data class UpdateStepDataPoint(
        val originalDataPoint: StepsDataPoint,
        val updatedStepDataPoint: StepsDataPoint
    ) : StepsAction

    data class StepsUpdatedForDay(
        val date: LocalDate,
        val stepsStats: DailyStepsHistoryEntry
    ) : StepsAction

    /**
     * Data objects are singletons with a readable toString, so each of these three signals always
     * compares equal to itself.
     */
    data object SendStepsStats : StepsAction

    data object StepsStatsSynced : StepsAction

    data object StepsStatsSyncFailed : StepsAction

    /**
     * Uses LinkedHashMap, so iteration follows the order in which the days were inserted.
     */
    data class StepsTrimmed(val stepsStats: LinkedHashMap<LocalDate, DailyStepsHistoryEntry>) : StepsAction

    data object TrimStepsHistoryToDefaultRange : StepsAction
}
