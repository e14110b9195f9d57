/*
 * Builds one steps-sync request from a set of state snapshots and reports the outcome to the
 * store. The constructor captures tracker support, the loaded date, the range mode, band data,
 * Health Connect permissions, on-device availability and app visibility. Control passes from guard
 * checks to a date range, then to per-source configs, then to the sync use case. Its Result
 * becomes a StepsLoaded or StepsLoadingFailed action. On success, a Health Connect source report
 * is also dispatched when that source returned data.
 */
package app.steps.tracker

import logging.Logger
import app.lifecycle3.LifecycleState
import app.band.state.BraceletsState
import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction
import healthmetrics.resolveDateRange
import healthmetrics.steps.state.StepTrackerState
import health.sync.model.FitnessTrackerConfig
import health.sync.model.HealthConnectSourceConfig
import health.sync.model.StepDataSourcesConfig
import health.sync.model.SyncDailyStepsRequest
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import profilesync.LoadState
import stepTracker.availability.AvailabilityState

/**
 * Every input is fixed at construction, so each instance describes a single refresh; invoke reads
 * nothing newer except the clock, through the middleware.
 */
class RefreshAggregatedStepsContinuation(
    private val stepTrackerSupport: StepTrackerState?,
    private val dateSelection: LoadState,
    private val dateRangeCalculator: DateRangeMode,
    private val middleware: StepTrackerDataMiddlewareImpl,
    private val braceletsState: BraceletsState,
    private val healthConnectState: FitnessPermissionsUiState,
    private val onDeviceStepTrackerState: AvailabilityState,
    private val appModeLifecycleState: LifecycleState?,
    private val syncScreen: HealthConnectSyncScreen,
    private val syncSource: HealthConnectSyncSource,
) {
    suspend operator fun invoke() {
        // An unsupported tracker is the only case logged as a warning; a null support state still
        // goes ahead with the refresh.
        if (stepTrackerSupport is StepTrackerState.NotSupported) {
            Logger.w("An attempt to refresh steps data when step tracker is not supported")
            return
        }
        // Without a Loaded date selection the refresh ends silently, with no log and no action.
        // The stored epoch seconds are widened to milliseconds, e.g. 1_700_000_000 becomes
        // 1_700_000_000_000, and read in the device's default zone, so one instant can fall on
        // different calendar days in different zones.
        val selectedDate = (dateSelection as? LoadState.Loaded)?.let {
            Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(it.date.epochSeconds))
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        } ?: return
        val currentDate = middleware.timeProvider.getLocalDate()
        // The range mode combines today, taken from the middleware clock, with the selected day to
        // yield the start and end of the sync window.
        val dateRange = dateRangeCalculator.resolveDateRange(currentDate, selectedDate)
        // Reading from Health Connect needs all three conditions: an initialized permission state,
        // the steps read grant, and a visible app; a null lifecycle state counts as not visible.
        val healthConnectReadPermissionGranted =
            healthConnectState is FitnessPermissionsUiState.Prepared.Initialized &&
                    healthConnectState.permissionsState.steps.isReadGranted &&
                    appModeLifecycleState is LifecycleState.AppVisible
        // Writing follows the same rule with the steps write grant, so the two flags can differ
        // only through the grants themselves.
        val healthConnectWritePermissionGranted =
            healthConnectState is FitnessPermissionsUiState.Prepared.Initialized &&
                    healthConnectState.permissionsState.steps.isWriteGranted &&
                    appModeLifecycleState is LifecycleState.AppVisible
        val healthConnectConfig = HealthConnectSourceConfig(
            isReadingAllowed = healthConnectReadPermissionGranted,
            isWritingAllowed = healthConnectWritePermissionGranted,
        )
        // Step points from every band device are merged into one flat list; with no devices the
        // list is empty.
        val fitnessTrackerConfig =
            FitnessTrackerConfig(braceletsState.healthData.dataByDevice.values.flatMap { bandData ->
                bandData.stepsData.map { it.toStepsDataPoint() }
            })
        val stepDataSourcesConfig = StepDataSourcesConfig(
            healthConnectConfig = healthConnectConfig,
            fitnessTrackerConfig = fitnessTrackerConfig,
            onDeviceTrackerSupported = onDeviceStepTrackerState is AvailabilityState.Supported,
        )
        val request = SyncDailyStepsRequest(
            start = dateRange.start,
            end = dateRange.end,
            config = stepDataSourcesConfig
        )

        // The use case returns a Result and fold runs exactly one branch. On success, the loaded
        // action carries the range mode itself, not the resolved start and end, plus the time of
        // this update.
        middleware.syncStepsHistoryUseCase(request).fold(
            onSuccess = {
                middleware.actionDispatcher.dispatch(
                    StepsAction.StepsLoaded(
                        aggregatedSteps = it.aggregatedData,
                        dateRange = dateRangeCalculator,
                        lastUpdated = middleware.timeProvider.getOffsetDateTime()
                    )
                )
                // Report the Health Connect sources of the newly synced steps
                if (it.healthConnectData.isNotEmpty()) {
                    // This is reached only when Health Connect supplied data. Each source field is
                    // collected into a set, so duplicates and records without source info drop
                    // out; e.g. three records from one package yield one package name.
                    middleware.actionDispatcher.dispatch(
                        HealthConnectAction.SyncNewDataSuccess(
                            screen = syncScreen,
                            source = syncSource,
                            dataType = HealthConnectSyncDataType.STEPS,
                            sourcePackageNames = it.healthConnectData.mapNotNull { h -> h.healthConnectSourceInfo?.sourcePackageName }.toSet(),
                            sourceDeviceNames = it.healthConnectData.mapNotNull { h -> h.healthConnectSourceInfo?.sourceDeviceName }.toSet(),
                            sourceDeviceTypes = it.healthConnectData.mapNotNull { h -> h.healthConnectSourceInfo?.sourceDeviceType }.toSet(),
                        )
                    )
                }
            }, onFailure = {
                Logger.e(it, "Did not manage to sync steps data")
                middleware.actionDispatcher.dispatch(StepsAction.StepsLoadingFailed(it))
            }
        )
    }
}
