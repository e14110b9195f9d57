/*
 * Implements HealthConnectSyncer as suspend handlers that look at permission, lifecycle, hardware
 * and load state, then pick which heart-rate use case to run and which action to send through
 * actionDispatcher. Data moves one way: use cases clear, read or save heart-rate data, and their
 * results or follow-up requests go out as actions such as Load, Loaded, LoadingFailed,
 * RefreshAggregatedHeartRateData, Supported or NotSupported. The class keeps no mutable state of
 * its own. Each call reads only its arguments and timeProvider. Several handlers reuse the date
 * range already held in HeartRateData.Loaded, so a refresh keeps the range that is currently
 * loaded.
 */
package app.bracelets.middleware

import app.domain.model.TimeProvider
import app.di.factory8.ClearAllHeartRateDataBySourceRequest
import app.di.factory8.ClearAllHeartRateDataBySourceUseCase
import app.di.factory8.ClearAllHeartRateDataForPeriodRequest
import app.di.factory8.ClearAllHeartRateDataRequest
import app.di.factory8.ClearAllHeartRateUseCase
import app.di.factory8.DateRangeUseCase
import app.di.factory8.GetAggregatedHeartRateHistoryRequest
import app.di.factory8.GetDailyAggregatesUseCase
import app.di.factory8.GetHeartRateVariabilityAdapter
import app.di.factory8.SaveHeartRateDataRequest
import app.di.factory8.SaveHeartRateDataUseCase
import app.redux.ActionDispatcher
import usecase.Result
import app.band.state.BraceletsState
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState
import app.lifecycle3.LifecycleState
import kotlinx.coroutines.Dispatchers
import logging.Logger2
import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearBpmsDataForDay
import analytics.bracelet.DataSaved
import bracelets.di.BandNavigationHolder
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.workoutme.R
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.HealthDataAction
import healthmetrics.resolveDateRange
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import profilesync.LoadState
import profilesync.isB2bState
import app.bracelet.HealthConnectSyncer
import android.net.Uri
import heartrate.model.HeartRateSamplesSet
import java.time.ZoneId
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/**
 * All collaborators are injected, and every field is a val. Calls therefore depend only on their
 * arguments and on what the use cases and timeProvider return.
 */
internal class HealthMetricsMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val getAggregatedHeartRateHistoryUseCase: GetDailyAggregatesUseCase,
    private val syncHeartRateHistoryUseCase: GetHeartRateVariabilityAdapter,
    private val clearAllHeartRateDataUseCase: ClearAllHeartRateUseCase,
    private val clearAllHeartRateDataForPeriodUseCase: DateRangeUseCase,
    private val clearAllHeartRateDataBySourceUseCase: ClearAllHeartRateDataBySourceUseCase,
    private val healthMetricsDebugPanelCoordinator: BandNavigationHolder,
    private val saveHeartRateDataUseCase: SaveHeartRateDataUseCase,
) : HealthConnectSyncer {


    override suspend fun loadData(
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState
    ) {
        // Health Connect records are deleted only when permissions are Initialized, the settings
        // report connected and the app is visible. In every other case, only the data outside
        // Health Connect is cleared.
        when {
            permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                    permissionsState.permissionsState.settings.connected &&
                    lifecycleState is LifecycleState.AppVisible -> {
                clearAllHeartRateDataUseCase.execute(ClearAllHeartRateDataRequest(deleteOnHealthConnect = true))
            }
            else -> {
                clearAllHeartRateDataUseCase.execute(ClearAllHeartRateDataRequest(deleteOnHealthConnect = false))
            }
        }
        // Sent after the clear call returns, whichever branch ran.
        actionDispatcher.dispatch(action = ClearBmpsData)
    }

    override suspend fun syncAllMetrics(
        dateRange: DateRangeMode,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
        braceletsState: BraceletsState,
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        loadState: LoadState

    ) {
        // The whole permission-based sync runs on the IO dispatcher. Only dateRange, loadState,
        // screen and source are passed on; the bracelet, permission and lifecycle states are not
        // read here.
        withContext(Dispatchers.IO) {
            syncWithPermissions(
                dateRange = dateRange,
                loadState = loadState,
                screen = screen,
                source = source,
            )
        }
    }

    override suspend fun onDataSourceChanged(source: HealthDataPointSource) {
        // Removes the stored data for the given source before the refresh below. The refresh then
        // starts from data without that source's points.
        clearAllHeartRateDataBySourceUseCase.run(
            request = ClearAllHeartRateDataBySourceRequest(source = source)
        )
        // The refresh always uses the default range, whatever range was loaded before, and is
        // tagged as coming from the manage-personal-data screen.
        actionDispatcher.dispatch(
            action = HealthDataAction.RefreshAggregatedHeartRateData(
                dateRange = DateRangeMode.DefaultDateRange,
                timestamp = timeProvider.getCurrentTimeMillis(),
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    override suspend fun syncBandData(
        hardwareState: HardwareState,
        heartRateState: HeartRateState,
        permissionsState: FitnessPermissionsUiState,
        loadState: LoadState,
    ) {
        // In case of b2b wait until assigned hardware state is loaded
        if (
            loadState.isB2bState() &&
            hardwareState.assignedHardwareState !is AssignedHardwareState.Loaded
        ) {
            Logger2.info(message = "Assigned hardware state is not yet defined, skipping update")
            return
        }

        // In case of unknown Health Connect state wait until it is checked
        when (permissionsState) {
            is FitnessPermissionsUiState.Initial,
            is FitnessPermissionsUiState.Prepared.Idle -> {
                Logger2.info(message = "Health Connect state is not yet defined, skipping update")
                return
            }
            else -> Unit
        }

        // Once heart rate is Supported, the support decision below is not made again. The handler
        // only asks for a refresh, keeping the loaded range, or the default range if nothing is
        // loaded yet.
        if (heartRateState is HeartRateState.Supported) {
            val dateRange = (heartRateState.data as? HeartRateData.Loaded)?.dateRange()
                ?: DateRangeMode.DefaultDateRange

            actionDispatcher.dispatch(
                action = HealthDataAction.RefreshAggregatedHeartRateData(
                    dateRange = dateRange,
                    timestamp = timeProvider.getCurrentTimeMillis(),
                    syncScreen = HealthConnectSyncScreen.NONE,
                    syncSource = HealthConnectSyncSource.APP,
                )
            )
            return
        }

        // This check uses settings.enabled, while the clearing handlers test settings.connected.
        val hasHealthConnect =
            permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                    permissionsState.permissionsState.settings.enabled

        // A paired band config takes precedence over Health Connect. NotSupported is sent only
        // when neither is available.
        when {
            hardwareState.hasBandConfig -> {
                actionDispatcher.dispatch(action = HealthDataAction.Supported)
            }
            hasHealthConnect -> {
                actionDispatcher.dispatch(action = HealthDataAction.Supported)
            }
            else -> {
                actionDispatcher.dispatch(action = HealthDataAction.NotSupported)
            }
        }
    }

    override suspend fun loadDailyData(
        permissionsState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState
    ) {
        // The day's bounds use the zone offset from timeProvider: from 00:00 to 23:59:59.999999999
        // of the given date. Both ends fall on the same calendar day.
        val offset = timeProvider.getZoneOffset()
        val startPeriod = OffsetDateTime.of(
            date,
            LocalTime.MIN,
            offset
        )
        val endPeriod = OffsetDateTime.of(
            date,
            LocalTime.MAX,
            offset
        )
        // Uses the same rule as loadData: Health Connect records for the day are deleted only if
        // permissions are initialized, the settings are connected and the app is visible.
        when {
            permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                    permissionsState.permissionsState.settings.connected &&
                    lifecycleState is LifecycleState.AppVisible -> {
                clearAllHeartRateDataForPeriodUseCase.execute(
                    ClearAllHeartRateDataForPeriodRequest(
                        start = startPeriod,
                        end = endPeriod,
                        shouldDeleteFromHealthConnect = true
                    )
                )
            }
            else -> {
                clearAllHeartRateDataForPeriodUseCase.execute(
                    ClearAllHeartRateDataForPeriodRequest(
                        start = startPeriod,
                        end = endPeriod,
                        shouldDeleteFromHealthConnect = false
                    )
                )
            }
        }
        actionDispatcher.dispatch(action = ClearBpmsDataForDay(date = date))
    }
    override suspend fun syncFromScreen(
        heartRateState: HeartRateState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource
    ) {
        // Only a Supported state can start a screen sync.
        if (heartRateState !is HeartRateState.Supported) return
        val heartRateStateData = heartRateState.data
        if(heartRateStateData is HeartRateData.Loaded){
            // If the extended range is already loaded, nothing is sent. This avoids loading the
            // same full history again.
            if (heartRateStateData.dateRange() == DateRangeMode.ExtendedDateRange) {
                return
            }
        }


        // A screen sync always asks for the extended range, carrying the screen and source through
        // to the later refresh.
        actionDispatcher.dispatch(
            action = HealthDataAction.Load(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = screen,
                syncSource = source,
            )
        )
    }

    override suspend fun syncWithPermissions(
        dateRange: DateRangeMode,
        loadState: LoadState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
    ) {
        // The user's creation date is needed as the start of the extended range, so nothing
        // happens until the profile is Loaded.
        if (loadState !is LoadState.Loaded) return
        // createdAt is in seconds and is turned into milliseconds before conversion. For example,
        // 86400 seconds becomes 86,400,000 ms, one day after the epoch, then a local date in the
        // system default zone, not the timeProvider offset.
        val createdOn = Instant.ofEpochMilli(
            TimeUnit.SECONDS.toMillis (
                loadState.user.createdAt
            )).atZone(ZoneId.systemDefault()).toLocalDate()

        val (startPeriod, endPeriod) = resolveDateRange(
            mode = dateRange,
            currentDate = timeProvider.getLocalDate(),
            extendedRangeStartDate = createdOn,
        )

        // The use case returns a Result. Its branches decide whether the refresh at the end is
        // sent.
        getAggregatedHeartRateHistoryUseCase.execute(
            GetAggregatedHeartRateHistoryRequest(
                startDate = startPeriod,
                endDate = endPeriod
            )
        ).let { result ->
            when (result) {
                is Result.Failure -> {
                    actionDispatcher.dispatch(
                        action = HealthDataAction.LoadingFailed(
                            error = result.error
                        )
                    )
                    // No refresh after a failed load
                    return
                }
                is Result.Success -> actionDispatcher.dispatch(
                    action = HealthDataAction.Loaded(
                        heartRateHistory = result.value,
                        dateRange = dateRange,
                        timestamp = timeProvider.getCurrentTimeMillis()
                    )
                )
            }
        }

        // Sent only after a successful load. It reuses the caller's range, screen and source.
        actionDispatcher.dispatch(
            action = HealthDataAction.RefreshAggregatedHeartRateData(
                dateRange = dateRange,
                timestamp = timeProvider.getCurrentTimeMillis(),
                syncScreen = screen,
                syncSource = source,
            )
        )
    }

    override suspend fun resumeSync(
        heartRateState: HeartRateState,
    ) {
        if (heartRateState !is HeartRateState.Supported) return
        // Trimming needs loaded entries. Any other data state leaves the store unchanged.
        val heartRateStateData = heartRateState.data as? HeartRateData.Loaded ?: return
        val currentDate = timeProvider.getLocalDate()
        // The cutoff keeps today plus the previous DEFAULT_RANGE_DAYS - 1 days. For a 30-day
        // range, the cutoff is today minus 29 days, and exactly 30 dates pass the filter.
        val lastMonthDate = currentDate.minusDays(
            DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS - 1L
        )

        // The comparison is inclusive, so the entry on the cutoff date is kept.
        val recentEntries = heartRateStateData
            .entries()
            .filter { (date, _) -> date >= lastMonthDate }

        // The trimmed history is reported as the default range, even if the extended range had
        // been loaded.
        actionDispatcher.dispatch(
            action = HealthDataAction.Loaded(
                heartRateHistory = recentEntries,
                dateRange = DateRangeMode.DefaultDateRange,
                timestamp = timeProvider.getCurrentTimeMillis()
            )
        )
    }

    /**
     * Responds to a band session. It only asks for a refresh, tagged with the fitness-tracker
     * source.
     */
    override suspend fun syncUserSession(
        hardwareState: HardwareState,
        heartRateState: HeartRateState
    ) {
        // Make sure to call the method only in case the band is paired
        if (!hardwareState.hasBandConfig) {
            Logger2.warning(message = "Band is not present, skipping fitness tracker heart rate data update")
            return
        }

        // Check if health is supported
        if (heartRateState !is HeartRateState.Supported) {
            Logger2.warning(message = "Heart Rate state is not supported, skipping fitness tracker heart rate data update")
            return
        }

        // Obtain current date range
        val dateRange = (heartRateState.data as? HeartRateData.Loaded)?.dateRange()
            ?: DateRangeMode.DefaultDateRange

        actionDispatcher.dispatch(
            action = HealthDataAction.RefreshAggregatedHeartRateData(
                dateRange = dateRange,
                timestamp = timeProvider.getCurrentTimeMillis(),
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER,
            )
        )
    }

    override suspend fun syncPendingRecords(records: List<*>) {
        // Elements that are not HeartRateSamplesSet are dropped before saving, so a list with none
        // of them is passed on as an empty list.
        when (val result = saveHeartRateDataUseCase.execute(SaveHeartRateDataRequest(records.filterIsInstance<HeartRateSamplesSet>()))) {
            is Result.Success -> {
                actionDispatcher.dispatch(
                    action = DataSaved(timestamp = timeProvider.getCurrentTimeMillis())
                )
            }

            is Result.Failure -> Unit
        }
    }

    /**
     * Despite the interface method it implements, this only opens the screen named by the
     * deep-link string resource, using the navigator held by the injected holder.
     */
    override fun stopSync() {
        healthMetricsDebugPanelCoordinator.navigator.run {
            navController.navigateToDeepLink(
                Uri.parse(context.getString(R.string.deep_link_health_metrics_debug_bpm))
            )
        }
    }
}
