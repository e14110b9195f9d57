/*
 * Implements the HealthConnectSyncActions callbacks that keep the step tracker's state in line
 * with stored step data. Each method checks the state snapshots it is given (tracker, hardware,
 * permissions, lifecycle, user properties), runs one or more use cases, and reports outcomes only
 * by dispatching StepsAction values. A typical flow: syncSessions decides whether the tracker is
 * supported and dispatches a refresh. syncAll syncs the resolved date range and then queries the
 * aggregated history. syncWithHealthConnect loads that history and dispatches StepsLoaded followed
 * by another refresh. Single-point edits write or remove one point, re-query only that day, and
 * dispatch StepsUpdatedForDay.
 */
package app.steps.tracker

import app.band.state.BraceletsState
import app.bracelet.model.WalkingData
import app.di.factory8.AddStepDataPointsRequest
import app.di.factory8.AddStepDataPointsUseCase
import app.di.factory8.ClearAllStepsDataBySourceRequest
import app.di.factory8.ClearAllStepsDataForPeriodRequest
import app.di.factory8.ClearAllStepsDataRequest
import app.di.factory8.ClearAllStepsDataUseCase
import app.di.factory8.ClearAllWeightDataUseCase
import app.di.factory8.DateRangeRecordsUseCase
import app.di.factory8.GetAggregatedStepsHistoryRequest
import app.di.factory8.GetAggregatedStepsHistoryUseCase
import app.di.factory8.GetMuscleMassForPeriodUseCase
import app.di.factory8.RemoveStepDataPointsRequest
import app.di.factory8.SaveBodyFatEntriesUseCase
import app.di.factory8.SaveWorkoutSessionsUseCase
import health.sync.model.SyncDailyStepsRequest
import app.di.factory8.UpdateStepDataPointsRequest
import app.domain.model.TimeProvider
import app.lifecycle3.LifecycleState

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.StepTrackerUnsupportedReason

import app.redux.ActionDispatcher
import fitness.permissions.FitnessPermissionsUiState as FitnessPermissionsState

import hardware.state.AssignedHardwareState
import hardware.state.HardwareState

import health.steps.StepsDataPoint
import health.sync.HealthConnectSyncActions

import healthmetrics.DateRangeMode
import healthmetrics.StepsAction.LoadStepTrackerData
import healthmetrics.StepsAction.NotSupported
import healthmetrics.StepsAction.RefreshStepTrackerData
import healthmetrics.StepsAction.SetTrackerSupported
import healthmetrics.StepsAction.StepsLoaded
import healthmetrics.StepsAction.StepsLoadingFailed
import healthmetrics.StepsAction.StepsTrimmed
import healthmetrics.StepsAction.StepsUpdatedForDay
import healthmetrics.resolveDateRange
import healthmetrics.steps.state.DataState2 as DataState
import healthmetrics.steps.state.StepTrackerState2 as StepTrackerState

import java.time.Instant
import java.time.OffsetDateTime
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

import logging.Logger

import profilesync.LoadState
import profilesync.isB2bState

import usecase.Result

import stepTracker.availability.AvailabilityState

import user.hasLimitedMobility

/**
 * Keeps no state beyond the injected collaborators, so every callback works purely from its
 * arguments and from what the use cases return.
 */
class StepTrackerDataMiddlewareImpl(
    private val getAggregatedStepsHistoryUseCase: GetAggregatedStepsHistoryUseCase,
    private val syncStepsHistoryUseCase: GetMuscleMassForPeriodUseCase,
    private val addStepDataPointsUseCase: AddStepDataPointsUseCase,
    private val removeStepDataPointUseCase: SaveBodyFatEntriesUseCase,
    private val stepDataSourcesConfigProvider: StepTrackerConstants,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val clearAllStepsDataUseCase: ClearAllStepsDataUseCase,
    private val clearAllStepsDataForPeriodUseCase: DateRangeRecordsUseCase,
    private val clearAllStepsDataBySourceUseCase: ClearAllWeightDataUseCase,
    private val updateStepDataPointsUseCase: SaveWorkoutSessionsUseCase,
) : HealthConnectSyncActions {

    /**
     * Clears every stored step point of the given source, then asks for a default-range refresh.
     * Because the clear is awaited first, the refresh is dispatched only after the clear has
     * returned.
     */
    override suspend fun syncDataPoint(source: HealthDataPointSource) {
        clearAllStepsDataBySourceUseCase.execute(
            ClearAllStepsDataBySourceRequest(
                source = source
            )
        )

        // Tagged as an app-initiated refresh from the personal data management screen, unlike the
        // fitness tracker refresh in saveSyncedData.
        actionDispatcher.dispatch(
            RefreshStepTrackerData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    /**
     * The entries are never written here; they only decide whether a refresh is triggered. For
     * example, {day A: 0 steps, day B: 120 steps} passes the any() check and triggers a refresh,
     * while all-zero entries dispatch nothing.
     */
    override suspend fun saveSyncedData(
        entries: Map<LocalDate, WalkingData>,
        stepsState: StepTrackerState,
        hardwareState: HardwareState,
    ) {
        val isBandConfigured = hardwareState.hasBandConfig

        // Without a band config the method returns before looking at the tracker state or the
        // entries.
        if (!isBandConfigured) {
            Logger.debug("Band is not present, skipping fitness tracker steps update")
            return
        }

        // The smart cast on both checks is what allows dataState.dateRange to be read below. Any
        // other state only logs.
        if (stepsState is StepTrackerState.Supported && stepsState.dataState is DataState.Loaded) {
            if (entries.any { (_, walkingData) -> walkingData.totalSteps > 0 }) {
                // Reuses the range already loaded, so a tracker showing the extended range is
                // refreshed with the extended range rather than the default.
                val dateRangeMode = stepsState.dataState.dateRange
                actionDispatcher.dispatch(
                    RefreshStepTrackerData(
                        dateRange = dateRangeMode,
                        syncScreen = HealthConnectSyncScreen.NONE,
                        syncSource = HealthConnectSyncSource.FITNESS_TRACKER,
                    )
                )
            }
        } else {
            Logger.debug(
                "An attempt to update fitness tracker steps data when step tracker is not supported or data points are not yet loaded. " +
                        "They will be migrated later on the refresh phase."
            )
        }
    }

    /**
     * Decides tracker availability. The guards that return without dispatching leave the current
     * state untouched until a later call arrives with defined inputs. Limitations are checked
     * before data sources, so a limited-mobility user is marked unsupported even if a band is
     * configured.
     */
    override suspend fun syncSessions(
        hardwareState: HardwareState,
        stepTrackerState: AvailabilityState,
        fitnessPermissionsState: FitnessPermissionsState,
        userPropertiesState: LoadState,
    ) {
        if (userPropertiesState !is LoadState.Loaded) {
            Logger.info("User properties state is not loaded, skipping step tracker availability update")
            return
        }

        // Read up front but used only by the B2B guard below.
        val assignedHardwareState = hardwareState.assignedHardwareState

        if (stepTrackerState is AvailabilityState.Initial) {
            Logger.info("On-device step tracker state is not yet defined, skipping update")
            return
        }

        if (fitnessPermissionsState is FitnessPermissionsState.Initial) {
            Logger.info("Health connect state is not yet defined, skipping update")
            return
        }

        // Only B2B users wait for assigned hardware. Other users go on even while it is Initial or
        // Loading.
        if (userPropertiesState.isB2bState()
            && (assignedHardwareState is AssignedHardwareState.Initial
                    || assignedHardwareState is AssignedHardwareState.Loading)
        ) {
            Logger.info("Assigned hardware state is not yet defined, skipping update")
            return
        }

        // Dispatches NotSupported with LIMITATIONS and returns, so the data-source check and the
        // refresh never run for this user.
        if (userPropertiesState.user.hasLimitedMobility()) {
            Logger.info("User is using prosthetics or wheelchair, step tracker is not available")
            actionDispatcher.dispatch(NotSupported(StepTrackerUnsupportedReason.LIMITATIONS))
            return
        }

        // Any one source is enough: a band config, a Supported on-device tracker, or initialized
        // fitness permissions with read access. Example: no band, an on-device state other than
        // Supported, and permissions initialized without read access gives false, so
        // NO_AVAILABLE_DATA_SOURCES is dispatched.
        val isAtLeastOneDataSourceAvailable = hardwareState.hasBandConfig ||
                stepTrackerState is AvailabilityState.Supported ||
                (fitnessPermissionsState is FitnessPermissionsState.Prepared.Initialized && fitnessPermissionsState.isReadPermissionGranted())

        if (!isAtLeastOneDataSourceAvailable) {
            actionDispatcher.dispatch(NotSupported(StepTrackerUnsupportedReason.NO_AVAILABLE_DATA_SOURCES))
            return
        }

        // Dispatched before the refresh. syncAll and startSync return early unless the tracker
        // state is Supported.
        actionDispatcher.dispatch(SetTrackerSupported)

        actionDispatcher.dispatch(
            RefreshStepTrackerData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    /**
     * Updates an existing point. In a Supported state whose data is neither Error nor Loaded, the
     * method falls through every branch and does nothing, with no log.
     */
    override suspend fun syncMetrics(
        dataPoint: StepsDataPoint,
        stepsTrackerState: StepTrackerState,
        fitnessPermissionsState: FitnessPermissionsState,
        lifecycleState: LifecycleState,
    ) {
        if (stepsTrackerState is StepTrackerState.NotSupported) {
            Logger.warn("An attempt to add new step data point when step tracker is not supported")
            return
        }

        if (stepsTrackerState is StepTrackerState.Supported && stepsTrackerState.dataState is DataState.Error) {
            Logger.warn("An attempt to add new step data point when step tracker is in error state")
            return
        }

        if (stepsTrackerState is StepTrackerState.Supported && stepsTrackerState.dataState is DataState.Loaded) {
            val newDataPoints = listOf(dataPoint)

            // Health Connect is included only when permissions are initialized, write access is
            // granted and the app is visible. Otherwise the request carries false.
            val shouldSyncToHealthConnect =
                fitnessPermissionsState is FitnessPermissionsState.Prepared.Initialized &&
                        fitnessPermissionsState.isWritePermissionGranted() &&
                        lifecycleState is LifecycleState.AppVisible

            updateStepDataPointsUseCase.execute(
                UpdateStepDataPointsRequest(
                    dataPoints = newDataPoints,
                    shouldSyncWithHealthConnect = shouldSyncToHealthConnect,
                ),
            )

            // The day comes from the point's start time, and only that single day is re-queried,
            // with start equal to end.
            val dateRange = dataPoint.startTime.toLocalDate()

            val result = getAggregatedStepsHistoryUseCase.execute(
                GetAggregatedStepsHistoryRequest(
                    startDate = dateRange,
                    endDate = dateRange,
                ),
            )

            // A failure, or a result without that day, dispatches nothing, so the day's stats in
            // state are left as they were.
            if (result is Result.Success) {
                val history = result.value
                val dayData = history[dateRange]

                if (dayData != null) {
                    // history.getValue returns the same value as dayData, which is already known
                    // to be non-null.
                    actionDispatcher.dispatch(
                        StepsUpdatedForDay(
                            date = dateRange,
                            stepsStats = history.getValue(dateRange)
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the aggregated history for the resolved range and publishes it, then dispatches a
     * refresh carrying the same mode, screen and source as this call.
     */
    override suspend fun syncWithHealthConnect(
        dateRangeMode: DateRangeMode,
        userPropertiesState: LoadState,
        healthConnectSyncScreen: HealthConnectSyncScreen,
        healthConnectSyncSource: HealthConnectSyncSource,
    ) {
        // Taken before the query, so syncTime marks when loading began. It is read even when the
        // next line returns.
        val syncStartedAt = timeProvider.getOffsetDateTime()
        if (userPropertiesState !is LoadState.Loaded) return

        // createdAt is in seconds; it is converted to milliseconds and then to a local date in the
        // system zone. Example: 86400 becomes 86,400,000 ms, which is 1970-01-02 at UTC but
        // 1970-01-01 in a zone five hours behind UTC.
        val accountCreationDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userPropertiesState.user.createdAt))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val currentDate = timeProvider.getLocalDate()

        // The closed range's start and endInclusive become the inclusive bounds of the history
        // query.
        val dateRange = dateRangeMode.resolveDateRange(
            currentDate = currentDate,
            extendedRangeStartDate = accountCreationDate,
        )

        val result = getAggregatedStepsHistoryUseCase.execute(
            GetAggregatedStepsHistoryRequest(
                startDate = dateRange.start,
                endDate = dateRange.endInclusive,
            )
        )

        when (result) {
            is Result.Success -> {
                actionDispatcher.dispatch(
                    StepsLoaded(
                        stepsStats = result.value,
                        dateRange = dateRangeMode,
                        syncTime = syncStartedAt,
                    )
                )
                // Sent only after StepsLoaded, so the loaded data is dispatched before the refresh
                // request.
                actionDispatcher.dispatch(
                    RefreshStepTrackerData(
                        dateRange = dateRangeMode,
                        syncScreen = healthConnectSyncScreen,
                        syncSource = healthConnectSyncSource,
                    )
                )
            }

            is Result.Failure -> {
                // On failure only the error is dispatched; no refresh follows.
                actionDispatcher.dispatch(StepsLoadingFailed(result.error))
            }
        }
    }

    /**
     * Trims loaded data to the default window ending today. With DEFAULT_RANGE_DAYS of 7 the
     * cutoff is today minus 6 days, so seven days including today are kept. Dates after today also
     * pass the filter.
     */
    override suspend fun fetchSyncState(
        stepsTrackerState: StepTrackerState,
    ) {
        // Returns unless the tracker is Supported with Loaded data; the smart cast lets entries be
        // read below.
        if (stepsTrackerState !is StepTrackerState.Supported || stepsTrackerState.dataState !is DataState.Loaded) return

        // filter keeps the map's iteration order, and copying into a LinkedHashMap preserves it in
        // the dispatched map.
        val currentData = stepsTrackerState.dataState
        val today = timeProvider.getLocalDate()

        // Dispatch the trimmed map here
        actionDispatcher.dispatch(
            StepsTrimmed(
                stepsStats = LinkedHashMap(currentData.entries
                    .filter { (date, _) -> date >= today.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS.toLong() - 1) })
            )
        )
    }

    /**
     * The whole body runs inside withIO. It syncs history for the resolved range using the source
     * config built from the passed snapshots, then reads the aggregated history for the same
     * range.
     */
    override suspend fun syncAll(
        dateRangeMode: DateRangeMode,
        healthConnectSyncScreen: HealthConnectSyncScreen,
        healthConnectSyncSource: HealthConnectSyncSource,
        stepTrackerState: StepTrackerState,
        braceletsState: BraceletsState,
        fitnessPermissionsState: FitnessPermissionsState,
        availabilityState: AvailabilityState,
        lifecycleState: LifecycleState,
        userPropertiesState: LoadState,
    ) {
        withIO {
            // This return leaves only the withIO block. The history sync must complete before the
            // aggregated query, so the query reads the synced data.
            if (stepTrackerState !is StepTrackerState.Supported || userPropertiesState !is LoadState.Loaded) return@withIO

            // The mode's days, bounded by today and the account-creation day as syncWithHealthConnect
            // resolves them: the request the sync use case takes carries the dates.
            val syncRange = dateRangeMode.resolveDateRange(
                currentDate = timeProvider.getLocalDate(),
                extendedRangeStartDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userPropertiesState.user.createdAt))
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate(),
            )
            // The sync's return value is not checked, so the aggregated query runs whatever the
            // sync reports, unless the call throws.
            syncStepsHistoryUseCase.execute(
                SyncDailyStepsRequest(
                    startDate = syncRange.start,
                    endDate = syncRange.endInclusive,
                    config = stepDataSourcesConfigProvider.getConfig(
                        braceletsState = braceletsState,
                        fitnessPermissionsState = fitnessPermissionsState,
                        availabilityState = availabilityState,
                        lifecycleState = lifecycleState,
                    ),
                ),
            )

            // Loaded only, not syncWithHealthConnect: its refresh would start this sync again.
            val syncedAt = timeProvider.getOffsetDateTime()
            // Queries exactly the range that was synced. Unlike syncWithHealthConnect, the sync
            // time is taken after the history sync and just before this query.
            when (val result = getAggregatedStepsHistoryUseCase.execute(
                GetAggregatedStepsHistoryRequest(
                    startDate = syncRange.start,
                    endDate = syncRange.endInclusive,
                )
            )) {
                is Result.Success -> actionDispatcher.dispatch(StepsLoaded(stepsStats = result.value, dateRange = dateRangeMode, syncTime = syncedAt))
                is Result.Failure -> actionDispatcher.dispatch(StepsLoadingFailed(result.error))
            }
        }
    }

    /**
     * Widens loaded data to the extended range by dispatching LoadStepTrackerData. It does nothing
     * when the tracker is not Supported, when data is still loading or in error, or when the
     * extended range is already loaded.
     */
    override suspend fun startSync(
        stepsTrackerState: StepTrackerState,
        healthConnectSyncScreen: HealthConnectSyncScreen,
        healthConnectSyncSource: HealthConnectSyncSource,
    ) {
        if (stepsTrackerState !is StepTrackerState.Supported) return
        if ((stepsTrackerState.dataState is DataState.Loaded) &&
            (stepsTrackerState.dataState.dateRange != DateRangeMode.ExtendedDateRange)
        ) {
            actionDispatcher.dispatch(
                LoadStepTrackerData(
                    dateRange = DateRangeMode.ExtendedDateRange,
                    syncScreen = healthConnectSyncScreen,
                    syncSource = healthConnectSyncSource,
                )
            )
        }
    }

    /**
     * Deletes the stored step data between from and to. withHealthConnectSync decides whether
     * Health Connect records go too. Unlike syncDataPoint, no refresh is dispatched after the
     * clear.
     */
    override suspend fun syncDateRange(
        from: OffsetDateTime,
        to: OffsetDateTime,
        withHealthConnectSync: Boolean,
    ) {
        clearAllStepsDataForPeriodUseCase.execute(
            ClearAllStepsDataForPeriodRequest(
                start = from,
                end = to,
                shouldDeleteFromHealthConnect = withHealthConnectSync,
            )
        )
    }

    /**
     * Removes one point, with the same state guards as syncSteps, then re-queries that point's
     * day.
     */
    override suspend fun syncDistances(
        stepDataPoint: StepsDataPoint,
        stepTrackerState: StepTrackerState,
        fitnessPermissionsState: FitnessPermissionsState,
        lifecycleState: LifecycleState,
    ) {
        if (stepTrackerState is StepTrackerState.NotSupported) {
            Logger.warn("An attempt to remove step data point when step tracker is not supported")
            return
        }

        if (stepTrackerState is StepTrackerState.Supported && stepTrackerState.dataState is DataState.Error) {
            Logger.warn("An attempt to remove step data point when step tracker is in error state")
            return
        }

        if (stepTrackerState is StepTrackerState.Supported && stepTrackerState.dataState is DataState.Loaded) {
            // The same write-and-visible condition used in syncSteps and syncMetrics.
            val shouldSyncToHealthConnect = fitnessPermissionsState is FitnessPermissionsState.Prepared.Initialized &&
                    fitnessPermissionsState.isWritePermissionGranted() &&
                    lifecycleState is LifecycleState.AppVisible

            val hasPermission = fitnessPermissionsState is FitnessPermissionsState.Prepared.Initialized &&
                    fitnessPermissionsState.isReadPermissionGranted()

            // The point counts as from a specific source only when it carries a healthConnectId.
            val isFromSpecificSource = stepDataPoint.healthConnectId != null

            // Example: a point with a healthConnectId, the app not visible, and read permission
            // granted gives shouldSync false and hasPermission true. This flag is then true and
            // the removal call below is skipped.
            val shouldHandleRemovalViaWorker = isFromSpecificSource &&
                    shouldSyncToHealthConnect.not() &&
                    hasPermission

            // When the point has no healthConnectId, or the write sync applies, or read permission
            // is missing, the use case removes the point here.
            if (shouldHandleRemovalViaWorker.not()) {
                removeStepDataPointUseCase.execute(
                    RemoveStepDataPointsRequest(
                        dataPoints = listOf(stepDataPoint),
                        shouldSyncWithHealthConnect = shouldSyncToHealthConnect,
                    ),
                )
            }

            // The day is re-queried even when the removal call was skipped, so StepsUpdatedForDay
            // can still be dispatched with the day's current stats.
            val dateRange = stepDataPoint.startTime.toLocalDate()

            val result = getAggregatedStepsHistoryUseCase.execute(
                GetAggregatedStepsHistoryRequest(
                    startDate = dateRange,
                    endDate = dateRange,
                ),
            )

            if (result is Result.Success) {
                val history = result.value
                val dayData = history[dateRange]

                if (dayData != null) {
                    actionDispatcher.dispatch(
                        StepsUpdatedForDay(
                            date = dateRange,
                            stepsStats = history.getValue(dateRange)
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears all stored step data. The flag is passed on as shouldDeleteFromHealthConnect, and
     * nothing is dispatched afterwards.
     */
    override suspend fun setSyncEnabled(
        isSyncEnabledForTracker: Boolean,
    ) {
        clearAllStepsDataUseCase.execute(
            ClearAllStepsDataRequest(
                shouldDeleteFromHealthConnect = isSyncEnabledForTracker,
            )
        )
    }

    /**
     * Adds a new point. A NotSupported or Error state logs and returns, and other non-Loaded
     * states do nothing.
     */
    override suspend fun syncSteps(
        stepDataPoint: StepsDataPoint,
        stepTrackerState: StepTrackerState,
        fitnessPermissionsState: FitnessPermissionsState,
        lifecycleState: LifecycleState,
    ) {
        if (stepTrackerState is StepTrackerState.NotSupported) {
            Logger.warn("An attempt to add new step data point when step tracker is not supported")
            return
        }

        if (stepTrackerState is StepTrackerState.Supported && stepTrackerState.dataState is DataState.Error) {
            Logger.warn("An attempt to add new step data point when step tracker is in error state")
            return
        }

        if (stepTrackerState is StepTrackerState.Supported && stepTrackerState.dataState is DataState.Loaded) {
            val newDataPoints = listOf(stepDataPoint)
            // Health Connect is written only with initialized permissions, write access and a
            // visible app.
            val shouldSyncToHealthConnect = fitnessPermissionsState is FitnessPermissionsState.Prepared.Initialized &&
                    fitnessPermissionsState.isWritePermissionGranted() &&
                    lifecycleState is LifecycleState.AppVisible

            // The add is awaited before the day is re-queried, so the query runs only after the
            // add has returned.
            addStepDataPointsUseCase.execute(
                AddStepDataPointsRequest(
                    dataPoints = newDataPoints,
                    shouldWriteToHealthConnect = shouldSyncToHealthConnect,
                ),
            )

            // Only the start time's day is refreshed.
            val dateRange = stepDataPoint.startTime.toLocalDate()

            // Fetch the updated aggregated data for this specific day
            val result = getAggregatedStepsHistoryUseCase.execute(
                GetAggregatedStepsHistoryRequest(
                    startDate = dateRange,
                    endDate = dateRange,
                ),
            )

            // A failure result dispatches nothing, so state keeps the previous stats for that day.
            if (result is Result.Success) {
                val history = result.value
                // Check if the map actually contains the updated day
                val dayData = history[dateRange]

                if (dayData != null) {
                    actionDispatcher.dispatch(
                        StepsUpdatedForDay(
                            date = dateRange,
                            stepsStats = history.getValue(dateRange)
                        )
                    )
                }
            }
        }
    }
}
