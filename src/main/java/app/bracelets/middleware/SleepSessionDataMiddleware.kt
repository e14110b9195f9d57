/*
 * Bridges sleep-data requests to sleep use cases and reports the outcome back to the store as
 * dispatched actions. Most operations follow the same path: check the sleep screen, permission and
 * lifecycle states passed in, call one use case, then dispatch a dashboard refresh or an analytics
 * action. The writes that mirror to Health Connect (add, update, remove, clear all, clear a
 * period) do so only when permissions are initialized, sleep write permission is granted and the
 * app is visible. Loading goes through syncHealthPermitted, which turns a DateRangeMode into
 * concrete dates and dispatches the loaded history.
 */
package app.bracelets.middleware

import redux.Middleware
import analytics.bracelet.ClearAllSleepData
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import app.bracelet.HealthDataSyncer
import bracelets.di.BandNavigationHolder
import kotlinx.coroutines.Dispatchers
import app.domain.model.TimeProvider
import app.lifecycle3.LifecycleState
import logging.Logger
import app.redux.ActionDispatcher
import app.qualetro.AddSleepDataPointsRequest
import app.qualetro.AddSleepDataPointsUseCase
import app.qualetro.ClearAllSleepSessionDataBySourceRequest
import app.qualetro.ClearAllSleepSessionDataBySourceUseCase
import app.qualetro.ClearAllSleepSessionDataForPeriodRequest
import app.qualetro.ClearAllSleepSessionDataForPeriodUseCase
import app.qualetro.ClearAllSleepSessionRequest
import app.qualetro.ClearAllSleepSessionUseCase
import app.qualetro.GetAggregatedSleepSessionRequest
import app.qualetro.GetAggregatedSleepSessionUseCase
import app.qualetro.GetSleepDataUseCase
import app.qualetro.RemoveSleepDataPointsRequest
import app.qualetro.RemoveSleepDataPointsUseCase
import app.qualetro.SyncSleepSessionHistoryUseCase
import app.qualetro.UpdateSleepDataPointsRequest
import app.qualetro.UpdateSleepDataPointsUseCase
import app.band.state.BraceletsState
import app.triggers.DeepLinkLauncher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import sleep.DataState2 as SleepDataState
import sleep.SleepScreenState
import com.jalvivo.workoutme.R
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import healthmetrics.resolveDateRange
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import profilesync.LoadState
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataMock
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import usecase.Result

/**
 * Every override here is suspend except stopHealthSync. The class keeps no mutable state, so each
 * call works only from its arguments and the injected use cases.
 */
class SleepSessionDataMiddleware(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val getAggregatedSleepSessionHistoryUseCase: GetAggregatedSleepSessionUseCase,
    private val syncSleepSessionHistoryUseCase: SyncSleepSessionHistoryUseCase,
    private val clearAllSleepSessionDataUseCase: ClearAllSleepSessionUseCase,
    private val clearAllSleepSessionDataForPeriodUseCase: ClearAllSleepSessionDataForPeriodUseCase,
    private val clearAllSleepSessionDataBySourceUseCase: ClearAllSleepSessionDataBySourceUseCase,
    private val getSleepGoalUseCase: GetSleepDataUseCase,
    private val healthMetricsCoordinator: BandNavigationHolder,
    private val addSleepSessionsDataPointUseCase: AddSleepDataPointsUseCase,
    private val removeSleepDataPointsUseCase: RemoveSleepDataPointsUseCase,
    private val updateSleepDataPointsUseCase: UpdateSleepDataPointsUseCase,
) : HealthDataSyncer {
    override suspend fun syncHealthList(
        list: List<SleepSessionDataMock>
    ) {
        // One offset is read once and applied to every instant in the batch. A session from a
        // period with a different offset therefore still gets today's offset.
        val currentOffset = timeProvider.getZoneOffset()
        // Each mock becomes one data point, and its stages are converted with the same offset.
        val dataPoints = list.map { it ->
            val stages = it.stages.map {
                SleepStage(
                    startTime = it.startTime.atOffset(currentOffset),
                    endTime = it.endTime.atOffset(currentOffset),
                    stage = it.type,
                )
            }
            val startTime = it.startTime.atOffset(currentOffset)
            val endTime = it.endTime.atOffset(currentOffset)
            // The id joins the start and end timestamps with no separator, then "_" and the source
            // enum name. Two mocks with equal start, end and source get equal ids. The Health
            // Connect fields stay null because these points are created locally.
            SleepSessionDataPoint(
                id = "wl_hc_$startTime$endTime${"_${it.source.name}"}",
                healthConnectId = null,
                stages = stages,
                startTime = startTime,
                endTime = endTime,
                source = it.source,
                healthConnectSourceInfo = null,
            )
        }
        // The second argument is false, unlike the requests built further down, which compute a
        // permission-based flag.
        val addSleepDataRequest = AddSleepDataPointsRequest(dataPoints, false)
        // A failure returns early, so DataSaved is dispatched only after a successful add.
        addSleepSessionsDataPointUseCase(addSleepDataRequest)
            .doOnFailure { return }

        actionDispatcher.dispatch(DataSaved(timestamp = timeProvider.getCurrentTimeMillis()))
    }

    override fun stopHealthSync() {
        // The navigator supplies both the navController and the Android context used to resolve
        // the deep-link string resource.
        healthMetricsCoordinator.navigator.apply {
            DeepLinkLauncher.launch(
                navController,
                context.getString(
                    R.string.deep_link_health_metrics_debug_sleep_panel
                )
            )
        }
    }

    override suspend fun saveHealthPoint(source: HealthDataPointSource) {
        // The clear result is not checked; the refresh below is dispatched whether or not the
        // clear succeeded.
        clearAllSleepSessionDataBySourceUseCase(
            ClearAllSleepSessionDataBySourceRequest(source)
        )
        // The refresh always uses the default range, whatever range the dashboard currently shows.
        actionDispatcher.dispatch(
            action = SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    override suspend fun loadHealthSummary(
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ) {
        // Health Connect deletion needs all three conditions. For example, with write permission
        // granted but the app in the background, only local data is cleared.
        clearAllSleepSessionDataUseCase(
            ClearAllSleepSessionRequest(
                shouldDeleteFromHealthConnect =
                fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                    fitnessPermissionsState.permissionsState.isSleepWritePermissionGranted() &&
                    lifecycleState is LifecycleState.AppVisible
            )
        )
        // ClearAllSleepData is dispatched after the clear call returns, without looking at its
        // result.
        actionDispatcher.dispatch(ClearAllSleepData)
    }

    override suspend fun syncHealthDevice(
        sessionPoint: SleepSessionDataPoint,
        sleepScreenState: SleepScreenState,
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ) {
        // Unavailable screens, and Supported screens in Error, are logged and rejected. Every
        // other state falls through to the casts below.
        when (sleepScreenState) {
            is SleepScreenState.Unavailable -> {
                Logger.error("An attempt to add new sleep data point when sleep is not supported")
                return
            }

            is SleepScreenState.Supported -> {
                if (sleepScreenState.dataState is SleepDataState.Error) {
                    Logger.error("An attempt to add new sleep data point when sleep is in error state")
                    return
                }
            }

            else -> Unit
        }

        // The casts return silently for any remaining non-Supported state, and for a Supported
        // screen whose data is still loading or otherwise not Loaded.
        val sleepState = sleepScreenState as? SleepScreenState.Supported ?: return
        val sleepDataState = sleepState.dataState as? SleepDataState.Loaded ?: return

        // The new point is mirrored to Health Connect only under the same three-part condition
        // used for clearing.
        val addSleepDataRequest = AddSleepDataPointsRequest(
            dataPoints = listOf(
                sessionPoint
            ),
            shouldSyncWithHealthConnect =
            fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                fitnessPermissionsState.permissionsState.isSleepWritePermissionGranted() &&
                lifecycleState is LifecycleState.AppVisible
        )
        // The add result is ignored, and the refresh reuses the range already shown on screen.
        addSleepSessionsDataPointUseCase(addSleepDataRequest)
        actionDispatcher.dispatch(
            action = SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = sleepDataState.dateRange,
                syncScreen = HealthConnectSyncScreen.ADD_SLEEP_DATA,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun resumeHealthSync(
        sleepScreenState: SleepScreenState,
    ) {
        // Only a Loaded state has entries to trim; any other state makes this a no-op.
        val sleepState = sleepScreenState as? SleepScreenState.Supported ?: return
        val sleepDataState = sleepState.dataState as? SleepDataState.Loaded ?: return

        // Subtracting DEFAULT_RANGE_DAYS - 1 keeps today inclusive. With N days, the window is
        // today plus the N-1 days before it, which is N dates in total.
        val fromDate = timeProvider.getLocalDate().minusDays(
            DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS - 1L
        )
        val currentEntries = sleepDataState.sleepEntries
        // Entries are destructured and filtered by their date alone. Dates after today are kept
        // because only the lower bound is checked.
        val filteredEntries = currentEntries.filter { (date, _) ->
            date >= fromDate
        }

        // The trimmed list is dispatched directly as Loaded with the default range. No use case is
        // called, so nothing is re-read from storage.
        actionDispatcher.dispatch(
            SleepDashboardAction.Loaded(
                sleepSessionHistory = filteredEntries,
                dateRange = DateRangeMode.DefaultDateRange
            )
        )
    }

    override suspend fun syncHealthFromScreen(
        sleepScreenState: SleepScreenState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    ) {
        // A Supported screen is required; any other state makes this a no-op.
        val sleepState = sleepScreenState as? SleepScreenState.Supported ?: return
        val sleepDataState = sleepState.dataState
        val requiredRange = DateRangeMode.ExtendedDateRange

        // A reload is skipped only when the extended range is already loaded. Loading or Error
        // states still dispatch a new Load.
        when (sleepDataState) {
            is SleepDataState.Loaded -> {
                if (sleepDataState.dateRange == requiredRange) return
            }

            else -> Unit
        }
        actionDispatcher.dispatch(
            action = SleepDashboardAction.Load(
                dateRange = requiredRange,
                syncScreen = syncScreen,
                syncSource = syncSource
            )
        )
    }

    override suspend fun syncAllHealthMetrics(
        range: DateRangeMode,
        sleepSyncScreen: HealthConnectSyncScreen,
        healthConnectSyncSource: HealthConnectSyncSource,
        hardwareState: BraceletsState,
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        userProfileState: LoadState,
    ) {
        // The load runs on the IO dispatcher. Of the arguments passed in, only the range, profile
        // state, screen and source are forwarded.
        withContext(Dispatchers.IO) {
            syncHealthPermitted(
                range = range,
                userState = userProfileState,
                sleepSyncScreen = sleepSyncScreen,
                healthConnectSyncSource = healthConnectSyncSource,
            )
        }
    }

    override suspend fun fetchHealthState(
        sleepScreenState: SleepScreenState,
    ) {
        // The sleep goal falls back to DEFAULT_SLEEP_GOAL whenever the use case result is not a
        // Result, holds no value, or holds something other than a Duration.
        val sleepGoal = ((getSleepGoalUseCase() as? Result<*>)?.getOrNull() as? Duration) ?: DEFAULT_SLEEP_GOAL
        // The range already on screen is kept when data is Loaded; otherwise the default range is
        // used.
        val range =
            ((sleepScreenState as? SleepScreenState.Supported)?.dataState as? SleepDataState.Loaded)?.dateRange
                ?: DateRangeMode.DefaultDateRange

        // Supported is dispatched before the refresh, so the goal is in the store ahead of the
        // data request.
        actionDispatcher.dispatch(action = SleepDashboardAction.Supported(sleepGoal))
        actionDispatcher.dispatch(
            SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = range,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun saveHealthMap(
        map: Map<*, *>,
        hardwareState: HardwareState,
        sleepScreenState: SleepScreenState,
    ) {
        // The checks run in order: band config first, then sleep support, then a non-empty map.
        // Each earlier failure is logged, but an empty map returns without a log.
        if (!hardwareState.hasBandConfig) {
            Logger.info("Band is not present, skipping fitness tracker Sleep data update")
            return
        }

        val sleepState = sleepScreenState as? SleepScreenState.Supported
        if (sleepState == null) {
            Logger.info("Sleep state is not supported, skipping fitness tracker Sleep data update")
            return
        }

        // Only the map's emptiness is checked; its entries are never read here.
        if (map.isEmpty()) return

        val sleepDataState = sleepState.dataState as? SleepDataState.Loaded
        val range = sleepDataState?.dateRange ?: DateRangeMode.DefaultDateRange

        // FITNESS_TRACKER is the source here, which sets this refresh apart from the APP-sourced
        // refreshes elsewhere.
        actionDispatcher.dispatch(
            action =
            SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = range,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER
            )
        )
    }

    override suspend fun syncHealthStatus(
        sessionPoint: SleepSessionDataPoint,
        sleepScreenState: SleepScreenState,
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ) {
        // The guard mirrors syncHealthDevice, with update-specific log messages.
        when (sleepScreenState) {
            is SleepScreenState.Unavailable -> {
                Logger.error("An attempt to update sleep data point when sleep is not supported")
                return
            }

            is SleepScreenState.Supported -> {
                if (sleepScreenState.dataState is SleepDataState.Error) {
                    Logger.error("An attempt to update sleep data point when sleep is in error state")
                    return
                }
            }

            else -> Unit
        }

        val sleepState = sleepScreenState as? SleepScreenState.Supported ?: return
        val sleepDataState = sleepState.dataState as? SleepDataState.Loaded ?: return

        // Updates carry the same Health Connect mirroring condition as adds and removes.
        val updateSleepDataRequest = UpdateSleepDataPointsRequest(
            dataPoints = listOf(
                sessionPoint
            ),
            shouldSyncWithHealthConnect =
            fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                fitnessPermissionsState.permissionsState.isSleepWritePermissionGranted() &&
                lifecycleState is LifecycleState.AppVisible
        )
        // The update result is ignored, and the refresh uses screen NONE with the current range.
        updateSleepDataPointsUseCase(updateSleepDataRequest)
        actionDispatcher.dispatch(
            action = SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = sleepDataState.dateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun loadHealthRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ) {
        // Deletion covers the given start and end, and reaches Health Connect only under the
        // permission, write-grant and visibility condition.
        clearAllSleepSessionDataForPeriodUseCase(
            ClearAllSleepSessionDataForPeriodRequest(
                start = startTime,
                end = endTime,
                shouldDeleteFromHealthConnect =
                fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                    fitnessPermissionsState.permissionsState.isSleepWritePermissionGranted() &&
                    lifecycleState is LifecycleState.AppVisible
            )
        )
        // DataRemoved is dispatched after the clear call returns, without looking at its result.
        actionDispatcher.dispatch(DataRemoved(timestamp = timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun syncHealthPermitted(
        range: DateRangeMode,
        userState: LoadState,
        sleepSyncScreen: HealthConnectSyncScreen,
        healthConnectSyncSource: HealthConnectSyncSource,
    ) {
        // Without a Loaded profile no history is requested and nothing is dispatched.
        val profileState = userState as? LoadState.Loaded ?: return

        // Profile creation date is stored in epoch seconds
        val profileStartDate = Instant
            .ofEpochMilli(TimeUnit.SECONDS.toMillis(profileState.user.createdAt))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // The profile start date is passed as the start of the extended range, so an extended load
        // can begin no earlier than account creation, subject to resolveDateRange.
        val (fromDate, toDate) = range.resolveDateRange(
            currentDate = timeProvider.getLocalDate(),
            extendedRangeStartDate = profileStartDate
        )

        // History is fetched for the resolved inclusive-or-exclusive bounds exactly as
        // resolveDateRange returns them.
        getAggregatedSleepSessionHistoryUseCase(
            GetAggregatedSleepSessionRequest(fromDate, toDate)
        )
            .doOnSuccess {
                // Loaded is dispatched before the refresh, so the refresh runs against history
                // that is already stored for the same range.
                actionDispatcher.dispatch(
                    action =
                    SleepDashboardAction.Loaded(
                        sleepSessionHistory = it,
                        dateRange = range
                    )
                )
                actionDispatcher.dispatch(
                    action =
                    SleepDashboardAction.RefreshAggregatedSleepSessionData(
                        dateRange = range,
                        syncScreen = sleepSyncScreen,
                        syncSource = healthConnectSyncSource
                    )
                )
            }
            .doOnFailure {
                // On failure only LoadingFailed is dispatched; no refresh follows.
                actionDispatcher.dispatch(action = SleepDashboardAction.LoadingFailed(error = it))
            }
    }

    override suspend fun refreshHealthStatus(
        sessionPoint: SleepSessionDataPoint,
        sleepScreenState: SleepScreenState,
        fitnessPermissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ) {
        // The guard mirrors the add and update paths, with removal-specific log messages.
        when (sleepScreenState) {
            is SleepScreenState.Unavailable -> {
                Logger.error("An attempt to remove sleep data point when sleep is not supported")
                return
            }

            is SleepScreenState.Supported -> {
                if (sleepScreenState.dataState is SleepDataState.Error) {
                    Logger.error("An attempt to remove sleep data point when sleep is in error state")
                    return
                }
            }

            else -> Unit
        }

        val sleepState = sleepScreenState as? SleepScreenState.Supported ?: return
        val sleepDataState = sleepState.dataState as? SleepDataState.Loaded ?: return

        val removeSleepDataRequest = RemoveSleepDataPointsRequest(
            dataPoints = listOf(
                sessionPoint
            ),
            shouldSyncWithHealthConnect =
            fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                fitnessPermissionsState.permissionsState.isSleepWritePermissionGranted() &&
                lifecycleState is LifecycleState.AppVisible
        )
        // The remove result is ignored. The refresh that follows reuses ADD_SLEEP_DATA as its sync
        // screen, the same screen the add path uses.
        removeSleepDataPointsUseCase(removeSleepDataRequest)
        actionDispatcher.dispatch(
            action = SleepDashboardAction.RefreshAggregatedSleepSessionData(
                dateRange = sleepDataState.dateRange,
                syncScreen = HealthConnectSyncScreen.ADD_SLEEP_DATA,
                syncSource = HealthConnectSyncSource.APP
            )
        )
    }

    private companion object {
        /**
         * This goal is used by fetchHealthState whenever the goal use case yields no Duration.
         */
        val DEFAULT_SLEEP_GOAL: Duration = Duration.ofHours(8)
    }
}
