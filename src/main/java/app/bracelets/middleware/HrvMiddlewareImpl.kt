/*
 * Coordinates heart rate variability data for the bracelet and Health Connect flows by calling use
 * cases that save, clear and read aggregated HRV data, then dispatching actions that report the
 * outcome. Each method receives snapshots of support, hardware, permission, lifecycle or load
 * state as arguments. It returns early when a precondition is not met. Real loading happens only
 * in syncPermittedData, which resolves a date range, fetches the aggregated history, then
 * dispatches Loaded followed by RefreshAggregatedHrvData. Several other paths only dispatch Load
 * or RefreshAggregatedHrvData and leave the work to whatever handles those actions.
 */
package app.bracelets.middleware

import analytics.bracelet.ClearHrvData
import analytics.bracelet.ClearHrvForDay
import analytics.bracelet.DataSaved
import app.band.state.BraceletsState
import app.bracelet.HealthConnectSyncCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usecase.Result
import app.domain.model.TimeProvider
import app.di.factory8.ClearAllHrvDataBySourceRequest
import app.di.factory8.ClearAllHrvDataBySourceUseCase
import app.di.factory8.ClearHrvDataForPeriodUseCase
import app.di.factory8.ClearHrvDataUseCase
import app.di.factory8.ClearAllHrvDataForPeriodRequest
import app.di.factory8.ClearAllHrvDataRequest
import app.di.factory8.GetAggregatedHeartRateVariabilityRequest
import app.di.factory8.GetAggregatedHeartRateVariabilityUseCase
import app.di.factory8.SaveHrvDataRequest
import app.di.factory8.SaveHrvDataUseCase
import app.di.factory8.SyncHeartRateVariabilityHistoryUseCase
import bracelets.di.BandNavigationHolder
import app.hrv.state.DataState2 as DataState
import app.hrv.state.SupportState
import app.lifecycle3.LifecycleState
import logging.Logger
import app.redux.ActionDispatcher
import android.net.Uri
import heartrate.model.HeartRateVariabilityEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.workoutme.R
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import healthmetrics.HealthDebugAction
import healthmetrics.resolveDateRange
import profilesync.LoadState
import profilesync.isB2bState

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Every constructor property is a read-only val and no other fields exist, so each decision comes
 * from the state passed into that call plus the injected TimeProvider, which supplies timestamps,
 * today's date and the zone offset.
 */
internal class HrvMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val getAggregatedHeartRateVariabilityHistoryUseCase: GetAggregatedHeartRateVariabilityUseCase,
    private val syncHeartRateVariabilityHistoryUseCase: SyncHeartRateVariabilityHistoryUseCase,
    private val clearAllHrvDataUseCase: ClearHrvDataUseCase,
    private val clearAllHrvDataForPeriodUseCase: ClearHrvDataForPeriodUseCase,
    private val clearAllHrvDataBySourceUseCase: ClearAllHrvDataBySourceUseCase,
    private val healthMetricsDebugPanelCoordinator: BandNavigationHolder,
    private val saveHrvDataUseCase: SaveHrvDataUseCase,
) : HealthConnectSyncCoordinator {

    override suspend fun syncPendingRecords(records: List<*>) {
        // Because records is untyped, filterIsInstance keeps only HeartRateVariabilityEntry items;
        // a list holding none of them saves an empty list.
        val result = saveHrvDataUseCase.execute(SaveHrvDataRequest(data = records.filterIsInstance<HeartRateVariabilityEntry>()))
        // DataSaved is dispatched only on success; a failed save produces no action at all.
        if (result is Result.Success) {
            actionDispatcher.dispatch(DataSaved(timestamp = timeProvider.getCurrentTimeMillis()))
        }
    }

    override fun stopSync() {
        val navigator = healthMetricsDebugPanelCoordinator.navigator
        // Navigation goes through a deep link string read from resources using the holder's
        // navigator context, so that navigator must already have a context and navController when
        // this runs.
        navigator.navController.navigateToDeepLink(Uri.parse(navigator.context.getString(R.string.deep_link_health_metrics_debug_hrv)))
    }

    override suspend fun onDataSourceChanged(dataSource: HealthDataPointSource) {
        // The clear result is ignored, so the refresh below is dispatched even if clearing failed.
        clearAllHrvDataBySourceUseCase.execute(ClearAllHrvDataBySourceRequest(source = dataSource))
        // The refresh always uses the default range and marks the sync as app-initiated from the
        // manage-personal-data screen, whatever range was loaded before.
        actionDispatcher.dispatch(
            HealthDebugAction.RefreshAggregatedHrvData(
                dateRange = DateRangeMode.DefaultDateRange,
                timestamp = timeProvider.getCurrentTimeMillis(),
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    override suspend fun syncSessionFromScreen(
        dataSupport: SupportState,
        screen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    ) {
        // Nothing is requested unless HRV is supported, because only the Supported state carries a
        // dataState.
        if (dataSupport !is SupportState.Supported) return
        val dataState = dataSupport.dataState
        // Skips when the extended range is already loaded, to avoid a duplicate load. For example,
        // a Loaded state with DefaultDateRange still dispatches Load, and so does any state that
        // is not Loaded.
        if (dataState is DataState.Loaded && dataState.dateRange == DateRangeMode.ExtendedDateRange) return

        actionDispatcher.dispatch(
            HealthDebugAction.Load(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = screen,
                syncSource = syncSource,
            )
        )
    }

    override suspend fun fetchDailySummary(fitnessState: FitnessPermissionsUiState, lifecycleState: LifecycleState) {
        // True only when permissions are initialized, the settings report connected, and the app
        // is visible; all three must hold.
        val isTrackerState = fitnessState is FitnessPermissionsUiState.Prepared.Initialized &&
            fitnessState.permissionsState.settings.connected &&
            lifecycleState is LifecycleState.AppVisible

        // Health Connect copies are deleted only in that tracker state; otherwise the request
        // passes false. ClearHrvData is dispatched whether or not the use case succeeded.
        clearAllHrvDataUseCase.execute(ClearAllHrvDataRequest(shouldDeleteFromHealthConnect = isTrackerState))
        actionDispatcher.dispatch(ClearHrvData)
    }

    override suspend fun syncUserData(hardware: HardwareState, dataSupport: SupportState) {
        // Without a band config there is nothing from the tracker to refresh, so this returns
        // before checking support.
        if (!hardware.hasBandConfig) {
            Logger.debug("Band is not present, skipping fitness tracker HRV data update")
            return
        }
        if (dataSupport !is SupportState.Supported) {
            Logger.debug("HRV state is not supported, skipping fitness tracker HRV data update")
            return
        }
        // Keeps the range that is currently loaded, so a refresh does not shrink an extended view;
        // falls back to the default range when nothing is loaded yet.
        val range = (dataSupport.dataState as? DataState.Loaded)?.dateRange ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(
            HealthDebugAction.RefreshAggregatedHrvData(
                dateRange = range,
                timestamp = timeProvider.getCurrentTimeMillis(),
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER,
            )
        )
    }

    override suspend fun loadDailyRecords(
        fitnessState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState,
    ) {
        // The current offset is used for both bounds, so on a day when the offset changed, the
        // bounds use today's offset rather than that day's.
        val zoneOffset = timeProvider.getZoneOffset()
        // The day spans LocalTime.MIN to LocalTime.MAX; with an offset of +02:00 that is
        // 00:00+02:00 through 23:59:59.999999999+02:00 on the given date.
        val start = OffsetDateTime.of(date, LocalTime.MIN, zoneOffset)
        val end = OffsetDateTime.of(date, LocalTime.MAX, zoneOffset)
        val isTrackerState = fitnessState is FitnessPermissionsUiState.Prepared.Initialized &&
            fitnessState.permissionsState.settings.connected &&
            lifecycleState is LifecycleState.AppVisible
        clearAllHrvDataForPeriodUseCase.execute(
            ClearAllHrvDataForPeriodRequest(
                start = start,
                end = end,
                shouldDeleteFromHealthConnect = isTrackerState,
            )
        )
        // Dispatched whatever the clear use case returned, carrying the same date used for the
        // bounds.
        actionDispatcher.dispatch(ClearHrvForDay(localeDate = date))
    }

    override suspend fun syncDeviceData(
        hardware: HardwareState,
        fitnessState: FitnessPermissionsUiState,
        dataSupport: SupportState,
        loadState: LoadState,
    ) {
        val assignedHardware = hardware.assignedHardwareState
        val needToProcessAssignedHardware = loadState.isB2bState()
        // For B2B load states the assigned hardware must be Loaded before support can be judged;
        // other load states skip this wait.
        if (needToProcessAssignedHardware && assignedHardware !is AssignedHardwareState.Loaded) {
            Logger.info("Assigned hardware state is not yet defined, skipping update")
            return
        }

        // Permissions still Initial or Idle mean Health Connect availability is unknown, so
        // neither Supported nor NotSupported is dispatched yet.
        if (fitnessState is FitnessPermissionsUiState.Initial || fitnessState is FitnessPermissionsUiState.Prepared.Idle) {
            Logger.info("Health Connect state is not yet defined, skipping update")
            return
        }

        // Once supported, this only refreshes the loaded range and returns. The support decision
        // below runs only while support has not been established.
        if (dataSupport is SupportState.Supported) {
            val range = (dataSupport.dataState as? DataState.Loaded)?.dateRange ?: DateRangeMode.DefaultDateRange
            actionDispatcher.dispatch(
                HealthDebugAction.RefreshAggregatedHrvData(
                    dateRange = range,
                    timestamp = timeProvider.getCurrentTimeMillis(),
                    syncScreen = HealthConnectSyncScreen.NONE,
                    syncSource = HealthConnectSyncSource.APP,
                )
            )
            return
        }

        val hasBand = hardware.hasBandConfig
        val isFitnessApiAvailable = fitnessState is FitnessPermissionsUiState.Prepared.Initialized &&
            fitnessState.permissionsState.settings.enabled
        // Not supported only when there is no band and the fitness API is not both initialized and
        // enabled. For example, a band with fitness disabled gives Supported, and no band with
        // fitness initialized and enabled also gives Supported.
        val isNonSupported = !hasBand && !isFitnessApiAvailable
        if (isNonSupported) {
            actionDispatcher.dispatch(HealthDebugAction.NotSupported)
        } else {
            actionDispatcher.dispatch(HealthDebugAction.Supported)
        }
    }

    override suspend fun resumeSessionSync(dataSupport: SupportState) {
        if (dataSupport !is SupportState.Supported) return
        // Without loaded data there is nothing to trim, so nothing is dispatched.
        val data = dataSupport.dataState as? DataState.Loaded ?: return
        val today = timeProvider.getLocalDate()
        // Subtracting one keeps today inside the window. If DEFAULT_RANGE_DAYS were 7, the start
        // would be today minus 6, and the inclusive filter below keeps 7 days.
        val defaultStartDate = today.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS - 1L)

        // The date-keyed map is trimmed locally, with no fetch, then re-dispatched as a
        // default-range Loaded. This narrows an extended view back to the default window.
        val recentData = data.hrvEntries.filterKeys { it >= defaultStartDate }
        actionDispatcher.dispatch(
            HealthDebugAction.Loaded(
                hrvHistory = recentData,
                dateRange = DateRangeMode.DefaultDateRange,
                timestamp = timeProvider.getCurrentTimeMillis(),
            )
        )
    }

    override suspend fun syncPermittedData(
        range: DateRangeMode,
        loadState: LoadState,
        screen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    ) {
        // A loaded user is required because the range can depend on the account creation date.
        if (loadState !is LoadState.Loaded) return
        // The user timestamp is stored in seconds
        val creationDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val today = timeProvider.getLocalDate()
        // The range mode resolves to a start and end pair from today and the creation date; that
        // pair is destructured and passed straight into the request.
        val (startDate, endDate) = range.resolveDateRange(today, creationDate)
        val result = getAggregatedHeartRateVariabilityHistoryUseCase.execute(
            GetAggregatedHeartRateVariabilityRequest(
                startDate = startDate,
                endDate = endDate,
            )
        )
        when (result) {
            is Result.Success -> {
                // Loaded goes first so state holds the fetched history, then the refresh follows
                // with the same range, screen and source.
                actionDispatcher.dispatch(
                    action = HealthDebugAction.Loaded(
                        hrvHistory = result.value,
                        dateRange = range,
                        timestamp = timeProvider.getCurrentTimeMillis(),
                    )
                )
                actionDispatcher.dispatch(
                    HealthDebugAction.RefreshAggregatedHrvData(
                        dateRange = range,
                        timestamp = timeProvider.getCurrentTimeMillis(),
                        syncScreen = screen,
                        syncSource = syncSource,
                    )
                )
            }
            is Result.Failure -> {
                // On failure only LoadingFailed is dispatched, and no refresh follows.
                actionDispatcher.dispatch(HealthDebugAction.LoadingFailed(error = result.error))
            }
        }
    }

    override suspend fun syncAllRecords(
        range: DateRangeMode,
        screen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        hardware: BraceletsState,
        fitnessState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        loadState: LoadState,
    ) {
        // The work runs on the IO dispatcher while the caller suspends until it completes, so the
        // dispatches below also happen from that dispatcher.
        withContext(Dispatchers.IO) {
            syncAllRecordsWork(
                loadState = loadState,
                range = range,
                actionDispatcher = actionDispatcher,
                fitnessState = fitnessState,
                lifecycleState = lifecycleState,
                hardware = hardware,
                screen = screen,
                syncSource = syncSource,
            )
        }
    }

    // The sync of all records: the permitted data of the range is loaded and then refreshed, as
    // syncPermittedData does.
    private suspend fun syncAllRecordsWork(
        loadState: LoadState,
        range: DateRangeMode,
        actionDispatcher: ActionDispatcher,
        fitnessState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        hardware: BraceletsState,
        screen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    ) {
        syncPermittedData(range, loadState, screen, syncSource)
    }
}
