package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics8.BraceletAnalytics
import analytics8.inverseSwitchStateToString
import app.analytics8.setUserProperty
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.SyncState
import app.bracelet.BandDataActions
import app.bpm.BpmRecord as BatteryHealth
import app.bracelet.model.DailyMetrics
import app.briteno.SimulatedStepsData as StatusOptions
import app.bracelet.model.UserData
import app.bracelets.GetBraceletDataHandler
import app.bracelets.GetBraceletHistoryHandler
import app.bracelets.GetBraceletStatusHandler
import app.bracelets.GetDailyHealthDataUseCase
import app.bracelets.GetDeviceInfoUseCase2
import app.bracelets.BraceletsIntegerFlow
import app.bracelets.BraceletsQuery
import app.bracelets.BraceletsQueryFour
import app.bracelets.BraceletsQueryNine
import app.bracelets.BraceletsQuerySeven
import app.bracelets.ChargeStatusFlow
import app.bracelets.ObserveBraceletStateUseCase
import app.bracelets.ObserveBraceletsUseCase
import app.bracelets.SaveBraceletDataUseCase
import app.bracelets.SaveBraceletsListUseCase
import app.bracelets.StoreHrvDataUseCase
import app.bracelets.StoreStepDataUseCase
import app.bracelets.UserDataToInnerStoreRequest
import app.bracelets.BpmToLocalStoreRequest
import app.bracelets.HrvToLocalStoreRequest
import app.bracelets.StepsToLocalStoreRequest
import app.bracelets.mapping2.BandEventMapper
import app.bracelets2.BandDataSyncScheduler
import usecase.Result
import app.di.factories8.TimeProviderHolder
import app.domain.model.DateYears
import app.domain.model.TimeProvider
import app.locale.formatting.LocaleInfo
import app.factories6.FeatureAccessState
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import healthpoints.HrvDataPoint as ChargingStatus
import device.data.AssignedDevice
import hardware.state.HardwareState
import healthmetrics.HealthDataAction
import healthmetrics.HealthDebugAction
import healthmetrics.SleepDashboardAction
import healthmetrics.StepsAction
import profilesync.LoadState
import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.usercommon.models.Gender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job

class BraceletDataSyncer(
    private val syncBraceletDataUseCase: GetDeviceInfoUseCase2,
    private val getAllStepsFromInnerStoreUseCase: GetBraceletHistoryHandler,
    private val getAllBpmFromInnerStoreUseCase: GetBraceletDataHandler,
    private val getAllHrvFromInnerStoreUseCase: GetBraceletStatusHandler,
    private val saveStepsToLocalStoreUseCase: SaveBraceletsListUseCase,
    private val saveBpmToLocalStoreUseCase: StoreStepDataUseCase,
    private val saveHrvToLocalStoreUseCase: StoreHrvDataUseCase,
    private val getDailyHealthDataUseCase: GetDailyHealthDataUseCase,
    clearLocalDataUseCase: BraceletsQuerySeven,
    private val requestBatteryLevelUseCase: BraceletsQueryNine,
    private val observeBatteryLevelUseCase: BraceletsIntegerFlow,
    private val observeChargingUseCase: ChargeStatusFlow,
    private val setBandUserPropertiesUseCase: SaveBraceletDataUseCase,
    private val clearHealthDataUseCase: BraceletsQuery,
    private val getAllAnalyticsFromInnerStoreUseCase: BraceletsQueryFour,
    private val clearBandAnalyticsUseCase: ObserveBraceletStateUseCase,
    private val timeProvider: TimeProvider,
    private val localeProvider: LocaleInfo,
    private val braceletsAnalytics: BraceletAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val daysWithBandCalculator: TimeProviderHolder,
    private val bandAnalyticDataMapper: BandEventMapper,
    private val bandDataSyncWorkerInitializer: BandDataSyncScheduler,
    private val permissionManager: PermissionManager,
    private val observeBandDataReceivedUseCase: ObserveBraceletsUseCase,
) : BandDataActions {

    private var syncJob: Job? = null

    override suspend fun loadBandData() = requestBatteryLevelUseCase()

    override suspend fun saveBandData() {
        coroutineScope {
            val steps = getAllStepsFromInnerStoreUseCase()
            val bpm = getAllBpmFromInnerStoreUseCase()
            val hrv = getAllHrvFromInnerStoreUseCase()
            @Suppress("UNCHECKED_CAST")
            saveBandLists(steps as List<StatusOptions>?, bpm as List<BatteryHealth>?, hrv as List<ChargingStatus>?)
        }
    }

    override suspend fun saveBandLists(
        steps: List<StatusOptions>?,
        bpm: List<BatteryHealth>?,
        hrv: List<ChargingStatus>?,
    ) {
        coroutineScope {
            // Arguments go in bpm, hrv, steps order, unlike this method's parameters. The nullable
            // lists are passed through as they are.
            val dailyMetrics = getDailyHealthDataUseCase(bpm, hrv, steps)
            // Today's data notifications are dispatched before anything is stored, so they go out
            // even if a later save fails.
            dailyMetrics.forEach { dailyMetric -> updateBandPreferences(dailyMetric) }

            // Each checkNotNull throws IllegalStateException on a null list. Saves run one at a
            // time, so a null bpm list fails after steps are already stored.
            saveStepsToLocalStoreUseCase(StepsToLocalStoreRequest(checkNotNull(steps)))
            saveBpmToLocalStoreUseCase(BpmToLocalStoreRequest(checkNotNull(bpm)))
            saveHrvToLocalStoreUseCase(HrvToLocalStoreRequest(checkNotNull(hrv)))
        }
    }

    override suspend fun fetchBandStatus(batteryLevel: Int, syncState: SyncState) {
        // The battery level is dispatched on every call, whatever the sync state.
        actionDispatcher.dispatch(BandAction2.BatteryAction.BatteryLevelReceived(batteryLevel))

        if (syncState is SyncState.Finished) {
            // A lastSync later than now gives a negative duration and never starts a sync. For
            // example, 45 s gives 45000 ms and starts one, while exactly 30000 ms does not.
            val duration = Duration.between(syncState.lastSync, timeProvider.getLocalDateTime())
            val millisBetweenSyncs = duration.toMillis()

            // Start a new sync when the last one finished more than 30 seconds ago
            if (millisBetweenSyncs > 30_000) {
                actionDispatcher.dispatch(BandAction2.DataSyncAction.DataSyncStarted(BandSyncSource.BATTERY))
            }
        }
    }

    override suspend fun syncBandData(
        bracelets: BraceletsState,
        loadState: LoadState,
    ) {
        // Does nothing unless the profile is loaded and the band is connected, so user properties
        // are never pushed to a disconnected band.
        if (loadState is LoadState.Loaded && bracelets.connectionState is ConnectionState2.Connected) {
            val userData = with(loadState.user) {
                UserData(
                    isMale = gender == Gender.MALE,
                    age = requireNotNull(dateOfBirth?.let { DateYears.yearsBetween(it, timeProvider.getLocalDate()) }),
                    height = height.toInt(),
                    weight = currentWeight.toInt()
                )
            }
            // Runs before the store request is built, so data it rejects never reaches the band.
            UserDataToInnerStoreRequest.checkUserData(userData)
            setBandUserPropertiesUseCase(UserDataToInnerStoreRequest.of(userData))
        }
    }

    override suspend fun saveBandEvent(assignedDevice: AssignedDevice) = with(braceletsAnalytics.analytics) {
        val params = with(assignedDevice.batchData) {
            // Each present field becomes a one-element list. Null fields are left out, so the map
            // can end up empty.
            buildMap {
                bandVersion?.let { put("band_version", listOf(it)) }
                strapVersion?.let { put("band_strap", listOf(it)) }
                coverVersion?.let { put("band_cover", listOf(it)) }
                packageVersion?.let { put("band_package", listOf(it)) }
                batch?.let { put("band_batch", listOf(it)) }
                batchDate?.let {
                    // The stored value is in seconds. Converting to Long before multiplying avoids
                    // Int overflow: 1700000000 × 1000 is far beyond Int.MAX_VALUE.
                    val batchDate = Instant.ofEpochMilli(it.toLong() * 1000)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                    // The month abbreviation follows the device's default locale.
                    val formattedBatchDate = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                        .format(Date.from(batchDate))
                    put("band_batch_date", listOf(formattedBatchDate))
                }
                initialFirmware?.let { put("band_firmware_initial_version", listOf(it)) }
                serialPrefix?.let { put("band_sn_name", listOf(it)) }
                serialInfix?.let { put("band_sn_year", listOf(it)) }
                serialSegment?.let { put("band_sn_month", listOf(it)) }
                serialTail?.let { put("band_sn_batch", listOf(it)) }
            }
        }

        // Empty params are skipped so no empty update is sent.
        if (params.isNotEmpty()) {
            braceletsAnalytics.updateAmplitudeParams(params)
        }
        // This tag is set on every call, even when no batch fields are present.
        updateOneSignalTags(mapOf("hardware_purchase_valid" to "1"))

        setUserProperty(
            "battery_saver_mod",
            listOf(
                permissionManager.isIgnoringBatteryOptimizations().inverseSwitchStateToString()
            ),
            this
        )

        // Started only after all analytics values above are set.
        bandDataSyncWorkerInitializer.setup()
    }

    override suspend fun loadBandSyncState() {
        when (val dbResponse = getAllAnalyticsFromInnerStoreUseCase()) {
            is Result.Success -> with(braceletsAnalytics) {
                dbResponse.data.forEach { bandAnalytic ->
                    val event = bandAnalyticDataMapper.mapToEvent(
                        bandAnalytic.event,
                        bandAnalytic.params
                    )

                    // Each event keeps the timestamp it was stored with instead of the current
                    // time.
                    analytics.track(event, bandAnalytic.timestamp)
                }
                // The clear is dispatched only after every stored event has been tracked, and only
                // if there was at least one. If tracking throws partway, nothing is cleared.
                if (dbResponse.data.isNotEmpty()) {
                    actionDispatcher.dispatch(BandAction2.LocalStoreAction.Clear)
                }
            }
            is Result.Failure -> {
                val errorMessage = dbResponse.error.message
                // A null error message leaves just the prefix.
                braceletsAnalytics.logReason("Get analytics from inner store error: ${errorMessage.orEmpty()}")
            }
        }
    }

    override fun observeChargeStatus(): Flow<ChargeStatus> = observeChargingUseCase()

    override suspend fun startBandSync(
        bracelets: BraceletsState,
        state: ConsentsState,
        source: BandSyncSource,
    ) {
        // Reading the lateinit instance fails fast when it is not initialized yet
        app.coroutines.DispatcherSet.instance
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher, while startBandDataSync uses Default.
            BraceletsSyncDataTask(bracelets, this@BraceletDataSyncer, source, state).run(this)
        }
    }

    override suspend fun updateBandPreferences(dailyMetrics: DailyMetrics) {
        val today = timeProvider.getLocalDate()

        // Nothing is dispatched unless today is among the metric's days.
        if (dailyMetrics.dates.contains(today)) {
            // Used as an expression, so this when must cover every DailyMetrics subtype. Adding a
            // subtype will not compile until it is mapped here.
            val type = when (dailyMetrics) {
                is DailyMetrics.BpmDaily -> BandHealthDataType.BPM
                is DailyMetrics.HrvDaily -> BandHealthDataType.HRV
                is DailyMetrics.SleepDaily -> BandHealthDataType.SLEEP
                is DailyMetrics.StepsDaily -> BandHealthDataType.STEPS
            }

            actionDispatcher.dispatch(BandAction2.DataSyncAction.FirmwareDataReceivedForToday(type))
        }
    }

    override suspend fun loadPelviVan() = clearBandAnalyticsUseCase()

    override fun observePelviVan(): Flow<DailyMetrics> =
        observeBandDataReceivedUseCase()

    override suspend fun startBandDataSync(
        bracelets: BraceletsState,
        hardware: HardwareState,
        featureAccess: FeatureAccessState,
        source: BandLocalStoreRequestSource,
    ) {
        // Reading the lateinit instance fails fast when it is not initialized yet
        app.coroutines.DispatcherSet.instance
        withContext(Dispatchers.Default) {
            HealthDataFromLocalStoreLambda(this@BraceletDataSyncer, featureAccess, hardware, bracelets, source)()
        }
    }

    override suspend fun fetchBandDataState() {
        val dbResult = clearHealthDataUseCase()
        // Only BLE_DEVICE data is cleared from the other features. Data from other sources stays.
        val clearHealthDataSource = HealthDataPointSource.BLE_DEVICE

        // These four clears are dispatched before the result is checked, so they happen even when
        // the store clear fails.
        actionDispatcher.dispatch(StepsAction.ClearAllStepsDataBySource(source = clearHealthDataSource))
        actionDispatcher.dispatch(HealthDebugAction.ClearAllDataBySource(clearHealthDataSource))
        actionDispatcher.dispatch(HealthDataAction.ClearAllDataBySource(source = clearHealthDataSource))
        actionDispatcher.dispatch(SleepDashboardAction.ClearAllDataBySource(source = clearHealthDataSource))

        when (dbResult) {
            is Result.Success<*> -> {
                // HealthDataCleared is dispatched only on success. A failure is only logged.
                actionDispatcher.dispatch(BandAction2.HealthDataAction.HealthDataCleared)
            }
            is Result.Failure -> {
                Timber.e(dbResult.error, "Clear health data failed!")
            }
        }
    }

    override fun observeBandBatteryLevel(): Flow<Int> = observeBatteryLevelUseCase()
}
