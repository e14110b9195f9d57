/*
 * Implements HealthConnectSyncActions by running weight use cases and reporting the outcome as
 * WeightAction, HealthConnectAction or UserAction through the shared ActionDispatcher. Every
 * method that calls a save, remove or clear use case then dispatches RefreshAggregatedWeightData,
 * naming the screen and the APP source. startSync and syncDataPoints resolve a date range from the
 * user's join date and today's date, fetch history for it, and dispatch Loaded or LoadingFailed.
 * syncDataPoints first merges scale readings and manual measurements into WeightHistoryEntry
 * objects. The class holds no mutable state; everything comes from arguments, the injected use
 * cases and timeProvider.
 */
package app.moretab.redux

import java.time.ZoneId
import usecase.Result
import app.di.factory8.AggregatedWeightUseCase
import app.di.factory8.ClearAllWeightDataBySourceRequest
import app.di.factory8.ClearAllWeightDataBySourceUseCase
import app.di.factory8.ClearAllWeightDataForPeriodRequest
import app.di.factory8.ClearHeartRateDataForPeriodUseCase
import app.di.factory8.ClearAllWeightDataRequest
import app.di.factory8.SingleDateUseCase
import app.di.factory8.GetAggregatedWeightRequest
import app.di.factory8.RemoveWeightEntriesRequest
import app.di.factory8.RemoveWeightEntriesUseCase
import app.di.factory8.SaveWeightHistoryEntriesRequest
import app.di.factory8.SaveWeightHistoryEntriesUseCase
import app.di.factory8.SyncWeightHistoryRequest
import app.di.factory8.GetBodyCompositionUseCase
import app.domain.model.TimeProvider
import app.effects.TelneToState
import healthmetrics.HealthConnectAction
import app.lifecycle3.LifecycleState
import logging.Logger2 as Logger
import app.redux.ActionDispatcher
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.functions2.ScaleMeasurementsData
import app.weight.HealthConnectSyncActions
import app.weight.WeightDataState
import app.weight.WeightScreenState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.WeightAction
import healthmetrics.resolveDateRange
import profilesync.LoadState
import profilesync.UserAction
import user.request.UpdateUserRequest
import allevel.WeightHistoryEntry
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/**
 * Persists weight history changes, syncs them with Health Connect and dispatches the resulting actions.
 */
class WeightHistorySync(
    private val saveWeightHistoryEntriesUseCase: SaveWeightHistoryEntriesUseCase,
    private val syncWeightHistoryUseCase: GetBodyCompositionUseCase,
    private val getAggregatedWeightHistoryUseCase: AggregatedWeightUseCase,
    private val clearAllWeightDataForPeriodUseCase: ClearHeartRateDataForPeriodUseCase,
    private val clearAllWeightDataBySourceUseCase: ClearAllWeightDataBySourceUseCase,
    private val clearAllWeightDataUseCase: SingleDateUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val removeWeightEntriesUseCase: RemoveWeightEntriesUseCase,
) : HealthConnectSyncActions {

    /**
     * Fetches aggregated history for the resolved range. On success it dispatches Loaded and then
     * RefreshAggregatedWeightData, both with the same dateRangeMode. On failure it dispatches only
     * LoadingFailed.
     */
    override suspend fun startSync(
        dateRangeMode: DateRangeMode,
        loadState: LoadState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
    ) {
        // Without a loaded user there is no createdAt to derive the join date from, so nothing is
        // fetched or dispatched.
        if (loadState !is LoadState.Loaded)
            return
        // createdAt is stored in epoch seconds
        val joinDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt)).atZone(ZoneId.systemDefault()).toLocalDate()

        // The join date comes from createdAt times 1000, so 1,700 seconds become 1,700,000 ms,
        // read as a calendar date in the system default zone. resolveDateRange receives today from
        // timeProvider and uses the join date as the extended start. The request uses start and
        // endInclusive.
        val range = dateRangeMode.resolveDateRange(
            currentDate = timeProvider.getLocalDate(),
            extendedRangeStartDate = joinDate
        )

        when (val result = getAggregatedWeightHistoryUseCase.execute(GetAggregatedWeightRequest(range.start, range.endInclusive))) {
            is Result.Success -> {
                actionDispatcher.dispatch(WeightAction.Loaded(result.value, dateRangeMode))
                actionDispatcher.dispatch(WeightAction.RefreshAggregatedWeightData(dateRangeMode, screen, source))
            }
            is Result.Failure -> {
                actionDispatcher.dispatch(WeightAction.LoadingFailed(result.error))
            }
        }
    }

    /**
     * Removes the given entries by recordId, passing whether Health Connect writes are allowed in
     * this lifecycle. It then refreshes the extended range for the UNUSUAL_WEIGHT screen.
     */
    override suspend fun saveDataPoints(
        entries: List<WeightHistoryEntry>,
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState
    ) {
        val isWriteAllowed = permissionsState.isWriteAllowed(lifecycleState)

        // An empty entries list still reaches the use case with no ids, and the refresh is still
        // dispatched.
        removeWeightEntriesUseCase.execute(RemoveWeightEntriesRequest(entries.map { it.recordId }, isWriteAllowed))
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = HealthConnectSyncScreen.UNUSUAL_WEIGHT,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    /**
     * Saves one entry, then refreshes using the range the screen currently shows.
     */
    override suspend fun updateDataPoint(
        entry: WeightHistoryEntry,
        screenState: WeightScreenState
    ) {
        // Only a Supported screen has a dataState to take the range from. Other states log a
        // warning and skip the save as well.
        if (screenState !is WeightScreenState.Supported) {
            Logger.w("Weight state is not supported")
            return
        }

        saveWeightHistoryEntriesUseCase.execute(SaveWeightHistoryEntriesRequest(listOf(entry)))

        // If the data is not Loaded yet, DefaultDateRange is used, so the refresh still happens.
        val dateRange = (screenState.dataState as? WeightDataState.Loaded)
            ?.dateRange ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = dateRange,
                syncScreen = HealthConnectSyncScreen.WEIGHT_HISTORY,
                syncSource = HealthConnectSyncSource.APP,
            )
        )

    }

    /**
     * Clears all weight data through the clear-all use case, passing the write permission, then
     * refreshes the extended range for MANAGE_PERSONAL_DATA.
     */
    override suspend fun checkPermissions(
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState
    ) {
        val isWriteAllowed = permissionsState.isWriteAllowed(lifecycleState)
        clearAllWeightDataUseCase.execute(ClearAllWeightDataRequest(isWriteAllowed))
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )

    }



    /**
     * Only the map's values are saved and the keys are ignored. An entry that is the value for
     * several keys is passed more than once.
     */
    override suspend fun saveSettings(
        map: Map<WeightHistoryEntry, WeightHistoryEntry>
    ) {
        saveWeightHistoryEntriesUseCase.execute(SaveWeightHistoryEntriesRequest(map.values.toList()))
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = HealthConnectSyncScreen.UNUSUAL_WEIGHT,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }


    /**
     * Saves nothing. It only dispatches a scale-screen refresh, and only when the screen is
     * Supported and the scale data has at least one daily item.
     */
    override suspend fun handleError(
        scaleMeasurementsData: ScaleMeasurementsData,
        screenState: WeightScreenState
    ) {
        if (screenState !is WeightScreenState.Supported) {
            Logger.w("Weight state is not supported")
            return
        }

        // Empty daily data returns silently, while the unsupported case above logs a warning.
        if (scaleMeasurementsData.dailyData.isEmpty())
            return

        val dateRange = (screenState.dataState as? WeightDataState.Loaded)
            ?.dateRange ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = dateRange,
                syncScreen = HealthConnectSyncScreen.SCALE_SCREEN,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    /**
     * Builds the local weight list from scale and manual measurements and hands it to the sync use
     * case with the resolved range and both permission flags. It dispatches the aggregated result,
     * then a Health Connect success action when new external data arrived.
     */
    override suspend fun syncDataPoints(
        dateRangeMode: DateRangeMode,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
        lifecycleState: LifecycleState,
        loadState: LoadState,
        scaleState: ScaleState,
        telneToState: TelneToState,
        fitnessPermissionsState: FitnessPermissionsUiState
    ) {
        // Same guard as startSync: the join date needs a loaded user.
        if (loadState !is LoadState.Loaded)
            return

        val joinDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt)).atZone(ZoneId.systemDefault()).toLocalDate()

        val range = dateRangeMode.resolveDateRange(
            currentDate = timeProvider.getLocalDate(),
            extendedRangeStartDate = joinDate
        )

        // Scale readings count only when the scale state is Loaded. Otherwise data is null and
        // orEmpty yields an empty list.
        val data = (scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded)
            ?.scaleMeasurementsData
        val scaleEntries = data?.flatEntries.orEmpty()
        // Manual measurements carry only a date. Each one is placed at the current local time of
        // day, and every entry in one call shares that time and the current zone offset.
        val measurementEntries = telneToState.measurements.run {
            val zoneOffset = timeProvider.getZoneOffset()
            val localTime = timeProvider.getLocalDateTime().toLocalTime()
            map {
                // recordId joins the prefix, the weight text and the date text, so two
                // measurements with equal weight and date get the same id. sessionId and
                // healthConnectId stay null, and the status is USUAL.
                WeightHistoryEntry(
                    recordId = "wl_hc_${it.weight}${it.date}",
                    sessionId = null,
                    healthConnectId = null,
                    weightKg = it.weight.toFloat(),
                    loggedAt = OffsetDateTime.of(
                        it.date,
                        localTime,
                        zoneOffset
                    ),
                    source = HealthDataPointSource.MANUAL,
                    solriLorStatus = SolriLorStatus.USUAL,
                    healthConnectSourceInfo = null,
                )
            }
        }

        // Scale readings already carry a local datetime and only get the current zone offset
        // attached. Their sessionId uses the datetime alone, so readings at the same moment share
        // one session. Their status is UNDEFINED.
        val scaleZoneOffset = timeProvider.getZoneOffset()
        // Scale entries come first in weightData, and manual entries are appended after them.
        val weightData = scaleEntries.map {
            WeightHistoryEntry(
                recordId = "wl_hc_${it.weightKg}${it.datetime}",
                sessionId = "wl_hc_${it.datetime}",
                healthConnectId = null,
                weightKg = it.weightKg,
                loggedAt = it.datetime.atOffset(scaleZoneOffset),
                source = HealthDataPointSource.BLE_DEVICE,
                solriLorStatus = SolriLorStatus.UNDEFINED,
                healthConnectSourceInfo = null,
            )
        } + measurementEntries

        // Read and write permission are resolved for the same lifecycle and passed as separate
        // flags in the request.
        val isWriteAllowed = fitnessPermissionsState.isWriteAllowed(lifecycleState)
        val isReadAllowed = fitnessPermissionsState.isReadAllowed(lifecycleState)


        val result = syncWeightHistoryUseCase.execute(
            SyncWeightHistoryRequest(
                startDate = range.start,
                endDate = range.endInclusive,
                weightData = weightData,
                isHCReadAllowed = isReadAllowed,
                isHCWriteAllowed = isWriteAllowed,
            )
        )
        when (result) {
            is Result.Success -> {
                // Aggregated data is dispatched even when Health Connect returned nothing new.
                actionDispatcher.dispatch(
                    WeightAction.Loaded(result.value.aggregatedData, dateRangeMode)
                )

                val data = result.value.healthConnectData
                // No SyncNewDataSuccess is dispatched when the returned Health Connect list is
                // empty.
                if (data.isEmpty())
                    return

                val type = HealthConnectSyncDataType.WEIGHT

                // Entries without source info are skipped, and each set keeps one copy per value.
                // Three entries from one package yield a one-element package set.
                val packageNames = data.mapNotNull { it.healthConnectSourceInfo?.sourcePackageName }.toSet()
                val deviceNames = data.mapNotNull { it.healthConnectSourceInfo?.sourceDeviceName }.toSet()
                val deviceTypes = data.mapNotNull { it.healthConnectSourceInfo?.sourceDeviceType }.toSet()
                actionDispatcher.dispatch(
                    HealthConnectAction.SyncNewDataSuccess(
                        screen,
                        source,
                        type,
                        packageNames,
                        deviceNames,
                        deviceTypes
                    )
                )
            }
            is Result.Failure -> {
                // The error is logged and then dispatched. No Health Connect action follows.
                Logger.e(result.error, "Did not manage to sync weight data")
                actionDispatcher.dispatch(
                    WeightAction.LoadingFailed(result.error)
                )
            }
        }
    }

    /**
     * A Supported screen gets an extended-range refresh with screen NONE. Any other state
     * dispatches Supported instead.
     */
    override suspend fun loadState(screenState: WeightScreenState) {
        when (screenState) {
            is WeightScreenState.Supported -> {
                actionDispatcher.dispatch(
                    action = WeightAction.RefreshAggregatedWeightData(
                        dateRange = DateRangeMode.ExtendedDateRange,
                        syncScreen = HealthConnectSyncScreen.NONE,
                        syncSource = HealthConnectSyncSource.APP,
                    )
                )
            }
            else -> actionDispatcher.dispatch(WeightAction.Supported)
        }
    }

    /**
     * Clears all weight data recorded from the given source, then refreshes the extended range for
     * MANAGE_PERSONAL_DATA.
     */
    override suspend fun syncSource(source: HealthDataPointSource) {
        clearAllWeightDataBySourceUseCase.execute(ClearAllWeightDataBySourceRequest(source))
        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = HealthConnectSyncScreen.MANAGE_PERSONAL_DATA,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }

    /**
     * Copies the most recently logged weight into the user's profile when it differs from
     * currentWeight.
     */
    override suspend fun onSyncFinished(
        screenState: WeightScreenState,
        loadState: LoadState,
    ) {
        // maxByOrNull picks the entry with the latest loggedAt, and on ties the first one found.
        // Null or empty entries give null, so no update follows.
        val lastWeightValue = screenState.getEntries()?.maxByOrNull {
            it.loggedAt
        }?.weightKg
        // The Float weight is widened to Double before the comparison. For example, 72.5f widens
        // to exactly 72.5.
        val lastWeight = lastWeightValue?.toDouble()
        val userWeight = (loadState as? LoadState.Loaded)?.user?.currentWeight
        // An update is dispatched only when both values exist and differ. An equal weight
        // dispatches nothing.
        if (lastWeight != null && userWeight != null) {
            if (userWeight != lastWeight) {
                actionDispatcher.dispatch(
                    UserAction.UpdateUser(
                        UpdateUserRequest(
                            currentWeight = lastWeight,
                        )
                    )
                )
            }
        }
    }

    /**
     * Clears every weight record within one calendar day, then refreshes the extended range.
     */
    override suspend fun syncForDate(
        fitnessPermissionsState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState
    ) {
        val offset = timeProvider.getZoneOffset()
        // LocalTime.MIN and MAX give 00:00 and 23:59:59.999999999, so the period spans the whole
        // day. Both ends carry the same current offset, for example +02:00.
        val startDate = OffsetDateTime.of(date, LocalTime.MIN, offset)
        val endDate = OffsetDateTime.of(date, LocalTime.MAX, offset)
        val isWriteAllowed = fitnessPermissionsState.isWriteAllowed(lifecycleState)

        // Health Connect records in the period are deleted as well only when writes are allowed.
        clearAllWeightDataForPeriodUseCase.run(
            ClearAllWeightDataForPeriodRequest(
                start = startDate,
                end = endDate,
                shouldDeleteFromHealthConnect = isWriteAllowed,
            )
        )

        actionDispatcher.dispatch(
            action = WeightAction.RefreshAggregatedWeightData(
                dateRange = DateRangeMode.ExtendedDateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.APP,
            )
        )
    }
}
