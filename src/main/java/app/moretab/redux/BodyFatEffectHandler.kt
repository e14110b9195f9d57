/*
 * Runs the side effects of body-fat actions. Each override calls one body-fat use case (save,
 * clear, aggregate or sync) and reports the outcome by dispatching further actions through the
 * dispatcher. Most paths that change stored data finish by dispatching
 * RefreshAggregatedBodyFatData. The two loading paths, syncFromHealthConnect and
 * refreshAggregatedData, first need a loaded profile, because the date range is worked out from
 * the profile's creation date. The handler keeps no state of its own. The current date and zone
 * offset come from TimeProvider, so tests can control time.
 */
package app.moretab.redux

import redux.Middleware
import app.bodyfat.sync.BodyFatDataMiddleware
import app.bodyfat.sync.DataState2
import app.bodyfat.sync.ViewState
import app.di.factory8.ClearAllBodyFatDataBySourceRequest
import app.di.factory8.ClearAllBodyFatDataForPeriodRequest
import app.di.factory8.ClearAllBodyFatDataRequest
import app.di.factory8.ClearAllBodyFatDataUseCase
import app.di.factory8.ClearBodyFatDataBySourceAdapter
import app.di.factory8.ClearBodyFatDataForPeriodUseCase
import app.di.factory8.GetAggregatedBmiUseCaseByPeriod
import app.di.factory8.GetAggregatedBodyFatRequest
import app.di.factory8.GetBodyCompositionUseCase2
import app.di.factory8.SaveBodyFatHistoryEntryUseCase
import app.di.factory8.SyncBodyFatHistoryRequest
import app.domain.model.TimeProvider
import healthmetrics.HealthConnectAction
import app.lifecycle3.LifecycleState
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import app.redux.ActionDispatcher
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.BodyFatAction
import healthmetrics.DateRangeMode
import healthmetrics.resolveDateRange
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import logging.Logger2
import profilesync.LoadState
import usecase.Result
import allevel.BodyFatHistoryEntry

/**
 * The constructor takes each use case, the dispatcher and the time source. Nothing is cached
 * between calls, so every method works only from its arguments and these collaborators.
 */
internal class BodyFatEffectHandler(
    private val saveBodyFatHistoryEntryUseCase: SaveBodyFatHistoryEntryUseCase,
    private val syncBodyFatHistoryUseCase: GetBodyCompositionUseCase2,
    private val getAggregatedBodyFatHistoryUseCase: GetAggregatedBmiUseCaseByPeriod,
    private val clearAllBodyFatDataForPeriodUseCase: ClearBodyFatDataForPeriodUseCase,
    private val clearAllBodyFatDataBySourceUseCase: ClearBodyFatDataBySourceAdapter,
    private val clearAllBodyFatDataUseCase: ClearAllBodyFatDataUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider
) : BodyFatDataMiddleware {

    /**
     * This is an expression body, so the function returns whatever the chosen dispatch returns. A
     * supported view asks for a refresh over the extended range with no sync screen. Any other
     * view state dispatches Supported instead.
     */
    override suspend fun resetData(viewState: ViewState) =
        if (viewState is ViewState.Supported) {
            actionDispatcher.dispatch(
                BodyFatAction.RefreshAggregatedBodyFatData(
                    DateRangeMode.ExtendedDateRange,
                    HealthConnectSyncScreen.NONE,
                    HealthConnectSyncSource.APP
                )
            )
        } else {
            actionDispatcher.dispatch(BodyFatAction.Supported)
        }

    override suspend fun syncDataPoint(source: HealthDataPointSource) {
        // The clear runs and is awaited before the refresh is dispatched. The refresh therefore
        // starts only after the data for that source has been removed.
        clearAllBodyFatDataBySourceUseCase.execute(ClearAllBodyFatDataBySourceRequest(source))

        actionDispatcher.dispatch(
            BodyFatAction.RefreshAggregatedBodyFatData(
                DateRangeMode.ExtendedDateRange,
                HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                HealthConnectSyncSource.APP
            )
        )
    }

    /**
     * Despite its name, this clears the stored body-fat data for one calendar day and then asks
     * for an extended-range refresh.
     */
    override suspend fun aggregateForDate(
        permissionsState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState
    ) {
        val offset = timeProvider.getZoneOffset()
        // The day's window is built with the current zone offset from TimeProvider. For offset
        // +02:00 it runs from 00:00+02:00 to 23:59:59.999999999+02:00, so every instant of that
        // day falls inside.
        val startOfDay = OffsetDateTime.of(date, LocalTime.MIN, offset)
        val endOfDay = OffsetDateTime.of(date, LocalTime.MAX, offset)

        // This is true only when permissions are initialized, body-fat write is granted and the
        // app is visible. The clear request receives the flag, so any Health Connect side of the
        // deletion depends on it.
        val isWriteAllowed = permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
            permissionsState.permissionsState.bodyFatDataType.isWriteAllowed &&
            lifecycleState is LifecycleState.AppVisible

        clearAllBodyFatDataForPeriodUseCase.execute(
            ClearAllBodyFatDataForPeriodRequest(startOfDay, endOfDay, isWriteAllowed)
        )

        actionDispatcher.dispatch(
            BodyFatAction.RefreshAggregatedBodyFatData(
                DateRangeMode.ExtendedDateRange,
                HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun clearAll() {
        // This wipes all body-fat data with an empty request, then refreshes over the extended
        // range for the manage-personal-data screen.
        clearAllBodyFatDataUseCase.execute(ClearAllBodyFatDataRequest())
        actionDispatcher.dispatch(
            BodyFatAction.RefreshAggregatedBodyFatData(
                DateRangeMode.ExtendedDateRange,
                HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun syncFromHealthConnect(
        dateRangeMode: DateRangeMode,
        loadState: LoadState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource
    ) {
        // Without a loaded profile the method returns without dispatching anything, so no Loaded
        // or LoadingFailed action follows.
        if (loadState !is LoadState.Loaded) return

        // The profile's createdAt is in epoch seconds and becomes milliseconds before the Instant
        // is built. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
        val createdAt = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt))
        // The creation date uses the system default zone, while "today" on the next line comes
        // from TimeProvider.
        val profileCreatedAtDate = createdAt.atZone(ZoneId.systemDefault()).toLocalDate()
        // The range mode turns today and the profile creation date into a closed range. Its start
        // and endInclusive are passed on as they are.
        val range = dateRangeMode.resolveDateRange(timeProvider.getLocalDate(), profileCreatedAtDate)

        val result =
            getAggregatedBodyFatHistoryUseCase.execute(
                GetAggregatedBodyFatRequest(
                    startDate = range.start,
                    endDate = range.endInclusive
                )
            )
        when (result) {
            is Result.Success -> {
                // On success, Loaded is dispatched first, then a refresh carrying the caller's
                // mode, screen and source.
                actionDispatcher.dispatch(BodyFatAction.Loaded(result.value, dateRangeMode))
                actionDispatcher.dispatch(
                    BodyFatAction.RefreshAggregatedBodyFatData(
                        dateRangeMode,
                        screen,
                        source
                    )
                )
            }

            is Result.Failure -> actionDispatcher.dispatch(BodyFatAction.LoadingFailed(result.error))
        }
    }

    /**
     * Despite its name, this saves the given entry and then refreshes. For views that are not
     * supported it only logs and does nothing else.
     */
    override suspend fun updateAvailability(entry: BodyFatHistoryEntry, viewState: ViewState) {
        if (viewState !is ViewState.Supported) {
            Logger2.i("BodyFat state is not supported")
            return
        }

        saveBodyFatHistoryEntryUseCase(entry)

        // The refresh keeps the date range the user already has loaded. It falls back to
        // DefaultDateRange when no data has been loaded yet.
        val dateMode = (viewState.dataState as? DataState2.DataLoaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(
            BodyFatAction.RefreshAggregatedBodyFatData(
                dateMode,
                HealthConnectSyncScreen.NONE,
                HealthConnectSyncSource.APP
            )
        )
    }

    override suspend fun refreshAggregatedData(
        dateRangeMode: DateRangeMode,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
        lifecycleState: LifecycleState,
        loadState: LoadState,
        scaleState: ScaleState,
        permissionsState: FitnessPermissionsUiState
    ) {
        // Like syncFromHealthConnect, this does nothing until the profile is loaded.
        if (loadState !is LoadState.Loaded) return

        val createdAt = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt))
        val profileCreatedAtDate = createdAt.atZone(ZoneId.systemDefault()).toLocalDate()
        val range = dateRangeMode.resolveDateRange(timeProvider.getLocalDate(), profileCreatedAtDate)

        // If the scale measurements are not loaded, this list is empty and no local entries are
        // sent to the sync.
        val localEntries =
            ((scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded)?.scaleMeasurementsData)?.flatEntries.orEmpty()
        // The current offset is applied to every measurement's local datetime, even for
        // measurements taken under a different offset. The sessionId uses the time alone, so two
        // measurements at the same moment share a session but get different record IDs.
        val offset = timeProvider.getZoneOffset()
        // Scale measurements become BLE-device entries keyed by level and time
        val newEntries = localEntries.map { localEntry ->
            BodyFatHistoryEntry(
                recordId = "wl_hc_${localEntry.bodyFatLevel}${localEntry.datetime}",
                healthConnectId = null,
                sessionId = "wl_hc_${localEntry.datetime}",
                source = HealthDataPointSource.BLE_DEVICE,
                loggedAt = localEntry.datetime.atOffset(offset),
                bodyFatPercentage = localEntry.bodyFatPercentage,
                bodyFatLevel = localEntry.bodyFatLevel,
                healthConnectSourceInfo = null
            )
        }

        val isWriteAllowed = permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
            permissionsState.permissionsState.bodyFatDataType.isWriteAllowed &&
            lifecycleState is LifecycleState.AppVisible

        // Read access follows the same rule as write access but checks the read grant. Whenever
        // the app is not visible, both flags are false whatever permissions were granted.
        val isReadAllowed = permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
            permissionsState.permissionsState.bodyFatDataType.isReadAllowed &&
            lifecycleState is LifecycleState.AppVisible

        val result =
            syncBodyFatHistoryUseCase.execute(
                SyncBodyFatHistoryRequest(
                    startDate = range.start,
                    endDate = range.endInclusive,
                    bodyFatData = newEntries,
                    isHCReadAllowed = isReadAllowed,
                    isHCWriteAllowed = isWriteAllowed
                )
            )

        when (result) {
            is Result.Failure -> {
                // A failed sync is logged and reported as LoadingFailed. No Health Connect success
                // action follows it.
                Logger2.e(result.error, "Did not manage to sync bodyFat data")
                actionDispatcher.dispatch(BodyFatAction.LoadingFailed(result.error))
            }

            is Result.Success -> {
                // Loaded carries only the aggregated data; the raw Health Connect records are used
                // just for the check below.
                actionDispatcher.dispatch(
                    BodyFatAction.Loaded(
                        result.value.aggregatedData,
                        dateRangeMode
                    )
                )

                // The success action is sent only when Health Connect returned records. Each set
                // drops records that lack source info or that field, and toSet removes duplicates.
                // For example, two records from one app yield one package name.
                if (result.value.healthConnectData.isNotEmpty()) {
                    actionDispatcher.dispatch(
                        HealthConnectAction.SyncNewDataSuccess(
                            screen,
                            source,
                            HealthConnectSyncDataType.BODY_FAT,
                            result.value.healthConnectData.mapNotNull { it.healthConnectSourceInfo?.sourcePackageName }.toSet(),
                            result.value.healthConnectData.mapNotNull { it.healthConnectSourceInfo?.sourceDeviceName }.toSet(),
                            result.value.healthConnectData.mapNotNull { it.healthConnectSourceInfo?.sourceDeviceType }.toSet()
                        )
                    )
                }
            }
        }
    }

    /**
     * This opens a sync screen by requesting a refresh aimed at that screen, using the loaded date
     * range or DefaultDateRange. Unsupported views only log.
     */
    override suspend fun openSyncScreen(viewState: ViewState, screen: HealthConnectSyncScreen) {
        if (viewState !is ViewState.Supported) {
            Logger2.i("BodyFat state is not supported")
            return
        }

        val dateMode = (viewState.dataState as? DataState2.DataLoaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(
            BodyFatAction.RefreshAggregatedBodyFatData(
                dateMode,
                screen,
                HealthConnectSyncSource.APP
            )
        )
    }
}
