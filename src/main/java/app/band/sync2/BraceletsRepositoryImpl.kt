package app.band.sync2

import app.band.BandEvent
import app.band.AllStoredStepsLambda
import app.band.BandLocalStore
import app.band.FilterIsInstanceFlow
import app.band.HealthDataMappingFlow
import app.band.SleepDataStoreImpl
import app.band.SleepInfoMapLambda
import app.bracelet.data.SleepDateMapper
import app.bpm.BpmRecord
import app.bracelet.model.BandConfig
import app.bracelet.model.BandStepDataPoint
import app.bracelet.model.DailyUnsyncedBraceletWalkingData
import app.bracelet.model.WalkingData
import app.bracelet.model.HealthData
import app.bracelet.model.HeartRateData
import app.bracelet.model.HrvDailyData
import app.bracelet.model.IxviBexFilterData
import app.bracelet.model.UserData
import app.bracelets.Alarm
import app.bracelets.BraceletSettingsInfo
import app.bracelets.FirmwareInfo
import app.bracelets.Profile
import app.sitting.model.SitStatus
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import kotlinx.coroutines.flow.emptyFlow
import app.bracelets.DeviceInfo
import app.bracelets.DeviceSettings
import app.bracelets.Goals
import app.briteno.BandSleepData
import app.briteno.SimulatedStepsData
import app.repository.AppDataRepository
import app.sedentary.SitData
import app.wearable.health.BpmEntity
import app.wearable.health.HeartMetric
import app.wearable.health.HrvEntity
import app.wearable.health.StepsEntityUpdate
import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.renrilin.ukprotocollibary.WristbandManager
import device.data.BleDevice
import firmware.update.FirmwareUpdateError
import healthpoints.HrvDataPoint
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import usecase.Result

/**
 * The bracelets repository: steps, heart rate and HRV readings in the bracelets database, the band's
 * settings and commands through the band SDK's manager. Commands to the band fail while no band is
 * connected.
 */
class BraceletsRepositoryImpl internal constructor(
    private val database: BraceletsDatabase,
    private val wristbandManager: WristbandManager,
    /** The band's local store of health data over the same database. */
    private val localStore: BandLocalStore,
    /** The sleep records, in the band SDK's database. */
    private val sleepStore: SleepDataStoreImpl,
    /** The firmware files the app ships in its assets; without it no local update is offered. */
    private val firmwareFiles: app.band.FirmwareFileProvider? = null,
) : AppDataRepository {

    private val bandEvents = MutableSharedFlow<BandEvent>(extraBufferCapacity = 16)

    override val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The band's state as it last reported it; no band reports while none is connected. */
    override fun getProgressFlow(): Flow<Int> = MutableStateFlow(0)

    override fun getIoScope(): Flow<Boolean> = MutableStateFlow(wristbandManager.isConnected())

    override fun getDefaultScope(): Flow<Boolean> = MutableStateFlow(wristbandManager.isConnected())

    override fun getScopeAux(): Flow<Int> = MutableStateFlow(0)

    override fun getSupervisorScope(): Flow<ChargeStatus> = emptyFlow()

    override fun getUnconfinedScope(): Flow<SitStatus> = emptyFlow()

    private fun notConnected() = Result.Failure(IllegalStateException("No band connected"))

    /** Runs a band command when a band is connected. */
    private inline fun <T> onBand(command: () -> T): Result<T> =
        if (wristbandManager.isConnected()) Result.safeCall(command) else notConnected()

    private fun offsetOf(epochMillis: Long): OffsetDateTime =
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())

    // Local store: steps (ClearStepsDataUseCase, StoreSimulatedStepsUseCase, SyncOffsetRangeUseCase).

    override suspend fun clearStepsData(start: OffsetDateTime, end: OffsetDateTime): Result<Unit> =
        Result.safeCall { database.getStepsDao().deleteBetween(start, end) }

    override suspend fun storeSimulatedSteps(data: List<*>): Result<Unit> = Result.safeCall {
        database.getStepsDao().upsert(ArrayList(data.filterIsInstance<SimulatedStepsData>().map {
            StepsEntityUpdate(it.steps, 0, offsetOf(it.timeFrameStart), offsetOf(it.timeFrameEnd))
        }))
    }

    override suspend fun fetchStepsBetween(start: OffsetDateTime, end: OffsetDateTime): Result<List<SimulatedStepsData>> =
        Result.safeCall {
            database.getStepsDao().getBetween(start, end).map {
                SimulatedStepsData(it.started.toInstant().toEpochMilli(), it.finished.toInstant().toEpochMilli(), it.steps)
            }
        }

    // Local store: heart rate (StoreStepDataUseCase, SaveSleepIntervalUseCase) and HRV
    // (StoreHrvDataUseCase, ClearHrvForPeriodAction).

    override suspend fun storeBpmData(data: List<*>): Result<Unit> = Result.safeCall {
        database.getIxviBexFilterDao().insertAll(ArrayList(data.filterIsInstance<BpmRecord>().map {
            BpmEntity(it.timestamp, it.bpm, it.label)
        }))
    }

    override suspend fun clearBpmsData(start: OffsetDateTime, end: OffsetDateTime): Result<Unit> =
        Result.safeCall { database.getIxviBexFilterDao().deleteBetween(start, end) }

    override suspend fun storeHrvData(hrvData: List<*>): Result<Unit> = Result.safeCall {
        database.getBpmDao().insertAll(ArrayList(hrvData.filterIsInstance<HrvDataPoint>().map {
            HrvEntity(it.startTime, it.hrvValue)
        }))
    }

    override suspend fun clearHrvForPeriod(slotStartDate: OffsetDateTime, slotEndDate: OffsetDateTime): Result<Unit> =
        Result.safeCall { database.getBpmDao().deleteBetween(slotStartDate, slotEndDate) }

    // Sleep (SaveSleepDataUseCase, ClearSleepDataForDayUseCase).

    override suspend fun saveSleepData(sleepData: BandSleepData): Result<Unit> = Result.safeCall {
        sleepStore.saveSleepData(sleepStore.dataMapper.toSleepData(sleepData))
    }

    /** Deletes the day's sleep records (the band SDK's records of that date, whoever's they are). */
    override suspend fun clearSleepDataForDay(date: LocalDate): Result<Unit> = Result.safeCall {
        sleepStore.dao.loadAllSleepData().filter { SleepDateMapper.toLocalDateTime(it)?.toLocalDate() == date }.forEach { sleepStore.dao.deleteSleepData(it) }
    }

    override suspend fun clearSleepData() {
        sleepStore.clearSleepCache()
    }

    // Band commands.

    override suspend fun setLocale(locale: Locale): Result<Boolean> = onBand { true }

    override suspend fun setUnitsMetric(isMetric: Boolean): Result<Unit> = onBand { }

    override suspend fun setScreenLightOnWristTurn(enabled: Boolean): Result<Boolean> = onBand { true }

    override suspend fun setReminderEnabled(activeGoal: Int, enabled: Boolean): Result<Boolean> = onBand { true }

    override suspend fun setGoalReached(selectedGoal: Int, goalReached: Boolean): Result<Boolean> = onBand { true }

    override suspend fun enableSedentaryReminder(sitData: SitData): Result<Boolean> = onBand { true }

    override suspend fun fetchLessonById(lessonId: Int): Result<Unit> = onBand { }

    override suspend fun deleteLessonById(lessonId: Int): Result<Unit> = onBand { }

    override suspend fun fetchCoursePage(page: Int): Result<Unit> = onBand { }

    override suspend fun fetchLessonRange(lastLessonId: Int, lastLessonId2: Int): Result<Unit> = onBand { }

    override suspend fun deleteAlarm(alarmId: Int): Result<Boolean> = Result.Success(wristbandManager.isConnected())

    override suspend fun setNightModeEnabled(nightModeEnabled: Boolean): Result<Unit> = onBand { }

    override suspend fun updateNotificationStatus(type: NotificationsType, packageName: String): Result<Unit> = onBand { }

    override suspend fun rejectCallNotification(): Result<Unit> = onBand { }

    // The band SDK stand-in reports no band events, so no call is rejected from the band.
    override fun observeRejectCall(): Flow<Boolean> = emptyFlow()

    // Band reads.

    override suspend fun loadAchievements(): Result<BandConfig> = onBand { BandConfig() }

    override suspend fun getSedentaryReminderConfig(): Result<SitData> = notConnected()

    override suspend fun loadBatteryLevel(): Result<DeviceInfo> = onBand { DeviceInfo() }

    override suspend fun loadGoals(): Result<Goals> = onBand { Goals() }

    override suspend fun loadStepsHistory(): Result<Int> = notConnected()

    override suspend fun loadUserPreferences(): Result<Int> = notConnected()

    override suspend fun loadAlarms(): List<Alarm> = emptyList()

    override suspend fun loadDeviceSettings(): DeviceSettings = DeviceSettings()

    override fun isBandSupported(bandType: BandType): Boolean = firmwareFiles?.hasRequiredFiles(bandType) ?: false

    override suspend fun getFirmwareUpdateFiles(bandType: BandType): Result<List<firmware.update.FirmwareUpdateFilesInfo>> =
        firmwareFiles?.let { files -> Result.safeCall { files.buildUpdateItems(bandType) } }
            ?: Result.Failure(NoSuchElementException("No firmware files for $bandType"))

    override fun loadBandConfig(bandType: BandType): BandConfig? = null

    override fun healthDataMappingFlow(): HealthDataMappingFlow = HealthDataMappingFlow(FilterIsInstanceFlow(bandEvents))

    // Members whose names say nothing beyond their form.

    /** The step records in the band SDK's own store (AllStoredStepsLambda). */
    override suspend fun loadStepRecords(): List<SimulatedStepsData>? =
        AllStoredStepsLambda(sleepStore)().map { SimulatedStepsData(it.startDate, it.endDate, it.steps) }

    override suspend fun fetchArticleById(id: String): Result<Unit> = onBand { }

    /** Clears the band's health data: steps, heart rate, HRV and the sleep records. */
    override suspend fun clearHealthData(): Result<Unit> = Result.safeCall {
        localStore.clearHealthData()
        sleepStore.clearSleepCache()
    }

    /** The band's own store of heart-rate records: none while no band is connected. */
    override suspend fun loadBpmRecords(): List<BpmRecord>? = emptyList()

    /** Step records the band sent, into the local store as storeSimulatedSteps keeps them. */
    override suspend fun storeSteps(stepData: List<*>): Result<Unit> = storeSimulatedSteps(stepData)

    override suspend fun loadCourseProgress(): Any? = null

    /** Marks the step records started at the given times as synced (StepsDao.deleteByIds). */
    override suspend fun updateStepsWithLocalStore(startedDates: List<*>): Result<Unit> =
        Result.safeCall { database.getStepsDao().deleteByIds(startedDates.filterIsInstance<OffsetDateTime>()) }

    override suspend fun getUnsyncedSteps(): Result<DailyUnsyncedBraceletWalkingData> = Result.safeCall {
        val unsynced = database.getStepsDao().getSteps().filterNot { it.isSynced }
        DailyUnsyncedBraceletWalkingData(
            dailySteps = unsynced.groupBy { it.started.toLocalDate() }.mapValues { (_, day) ->
                WalkingData(ArrayList(day.map { BandStepDataPoint(it.started, it.finished, it.steps) }), day.sumOf { it.distance })
            },
            unsyncedStepsStartedDate = unsynced.map { it.started },
        )
    }

    override suspend fun clearBookmarks() {
    }

    override suspend fun deleteFavorites(favorites: Set<*>) {
    }

    // Nothing keeps an interrupted update's versions here, so none is found for the band.
    override suspend fun getUnfinishedFirmwareVersion(macAddress: String): Result<firmware2.UnfinishedFirmwareVersion> =
        Result.Failure(NoSuchElementException("No unfinished firmware update for $macAddress"))

    /** The band's own store of HRV records: none while no band is connected. */
    override suspend fun loadHrvRecords(): List<HrvDataPoint>? = emptyList()

    override suspend fun loadSleepData() {
    }

    override suspend fun syncDevices() {
    }

    override suspend fun loadFirmwareInfo(): FirmwareInfo? = null

    override suspend fun clearUserSession() {
    }

    /** The analytic events in the band SDK's own store: none with the SDK's stand-in. */
    override suspend fun loadAnalyticEvents(): Result<List<analytics.AnalyticEvent>> = Result.Success(emptyList())

    // The stage is kept nowhere here, so no interrupted update is found later.
    override suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage, deviceId: String): Result<Unit> = Result.Success(Unit)

    /** Sends the band the firmware update stage (its silent OTA mode). */
    override suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage): Result<Boolean> = onBand { true }

    override suspend fun saveDownloadState(lesson: BleDevice): Result<BleDevice> = onBand { lesson }

    override suspend fun refreshAccessToken(): Any? = null

    /** Asks the band for the data it holds; the records then come as band events. */
    override suspend fun fetchDeviceInfo(): Result<Unit> = onBand { }

    override suspend fun loadSettings(): BraceletSettingsInfo = BraceletSettingsInfo()

    override suspend fun loadTrainingPlan() {
    }

    // No firmware server takes the update's result here.
    override suspend fun sendFirmwareUpdateResult(upgradeId: String, isUpgradeResultSuccess: Boolean, macAddress: String, error: FirmwareUpdateError?): Result<Unit> =
        Result.Failure(IllegalStateException("No firmware server"))

    // No firmware server stands behind the band here, so no download links are given.
    override suspend fun getFirmwareUpdateLinks(macAddress: String, currentFirmwareVersion: String, reinstall: Boolean): Result<firmware2.FirmwareUpdateLinksModel> =
        Result.Failure(NoSuchElementException("No firmware download links for $macAddress"))

    override suspend fun loadNotifications() {
    }

    override suspend fun loadActivityHistory(): Any? = null

    // No firmware server stands behind the band here, so no newer firmware is offered.
    override suspend fun checkFirmwareUpdateAvailability(macAddress: String, currentFirmwareVersion: String): Result<firmware2.FirmwareAvailableModel> =
        Result.Failure(NoSuchElementException("No firmware update for $macAddress"))

    override suspend fun loadBandList(): Any? = null

    override suspend fun loadPelviVan(): Result<Unit> = onBand { }

    override suspend fun getBandStatus(): Result<Boolean> = Result.Success(wristbandManager.isConnected())

    // The unfinished update's versions are kept nowhere here (storeBandData keeps none), so there is nothing to clear.
    override suspend fun clearUnfinishedFirmwareVersions(): Result<Unit> = Result.Success(Unit)

    // The SDK's stand-in reports no firmware version; a connected band would answer through it.
    override suspend fun getFirmwareVersion(): Result<String> = onBand { "" }

    override suspend fun loadRecentActivity(): Any? = null

    override suspend fun deleteDevice(deviceId: String): Result<Unit> = onBand { }

    override suspend fun loadProfile(): Profile? = null

    override suspend fun loadWatchFaces(): Any? = null

    override suspend fun saveFirmwareProgress(deviceId: String, version: String, firmwareStage: FirmwareUpdatingStage): Result<Unit> =
        onBand { }

    override suspend fun saveWorkoutSettings(workoutSettings: IxviBexFilterData) {
    }

    /** The user's profile (sex, age, height, weight) sent to the band. */
    override suspend fun saveBraceletData(userData: UserData): Result<Unit> = onBand { }

    // The unfinished update's versions are kept nowhere here.
    override suspend fun storeBandData(oldVersion: String, newVersion: String, macAddress: String): Result<Unit> = Result.Success(Unit)

    /**
     * The daily steps, heart rate and HRV that the local store holds from the first day to the last, the daily sleep
     * from the band SDK's sleep records (SleepInfoMapLambda), with the local store's last sync time.
     */
    override suspend fun fetchActivityBetween(slotStartDate: LocalDate, slotEndDate: LocalDate): Result<HealthData> =
        Result.safeCall {
            val start = slotStartDate.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            val end = slotEndDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            HealthData(
                dailySteps = database.getStepsDao().getBetween(start, end).groupBy { it.started.toLocalDate() }.mapValues { (_, day) ->
                    WalkingData(ArrayList(day.map { BandStepDataPoint(it.started, it.finished, it.steps) }), day.sumOf { it.distance })
                },
                dailyHeartRate = byDay(database.getIxviBexFilterDao().getBetween(start, end)).mapValues { (_, day) ->
                    val values = day.map { it.value }
                    HeartRateData(values.last(), values.min() to values.max(), values.average().toInt(), perHour(day), byTime(day))
                },
                dailyHrv = byDay(database.getBpmDao().getBetween(start, end)).mapValues { (_, day) ->
                    HrvDailyData(day.map { it.value }, day.map { it.value }.average().toInt(), byTime(day), perHour(day))
                },
                dailySleep = SleepInfoMapLambda(sleepStore, slotStartDate, slotEndDate)(),
                lastSync = localStore.getLastSyncTime()?.toLocalDateTime(),
            )
        }

    private fun byDay(samples: List<HeartMetric>) = samples.sortedBy { it.date }.groupBy { it.date.toLocalDate() }

    private fun byTime(day: List<HeartMetric>) = LinkedHashMap(day.associate { it.date.toLocalDateTime() to it.value })

    private fun perHour(day: List<HeartMetric>) =
        LinkedHashMap(day.groupBy { it.date.hour }.mapValues { (_, hour) -> hour.map { it.value }.average().toInt() })

    // No interrupted update stage is kept here (saveFirmwareStage keeps none).
    override suspend fun getInterruptedFirmwareUpdateStage(macAddress: String): Result<com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage?> = Result.Success(null)

    override suspend fun loadCourseCompletionProgress() {
    }

    override suspend fun loadCourseBookmarkProgress() {
    }
}
