/*
 * Declares the suspending data contract the app uses for the band, health records, firmware
 * updates, course content and session state. Many calls report success or failure through Result,
 * while loaders typed as nullable or Any? leave null checks and casting to the caller, and calls
 * returning plain Unit can report failure only by throwing. settingsStore is the only member with
 * a body, and it simply delegates to healthDataMappingFlow. Members without suspend, which return
 * flows, a scope or plain values, can be called outside a coroutine.
 */
package app.repository

import app.band.HealthDataMappingFlow
import app.bracelet.model.BandConfig
import app.briteno.BandSleepData
import app.briteno.SimulatedStepsData
import app.bracelets.Alarm
import app.bracelets.DeviceInfo
import app.bracelets.DeviceSettings
import app.bracelets.Goals
import app.bracelet.model.IxviBexFilterData
import app.bracelet.model.UserData
import device.data.BleDevice
import app.sedentary.SitData
import firmware.update.FirmwareUpdateError
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Locale
import usecase.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

interface AppDataRepository {
    /**
     * Nullable and not wrapped in Result, so callers check for null themselves.
     */
    suspend fun loadStepRecords(): List<SimulatedStepsData>?

    suspend fun fetchArticleById(id: String): Result<Unit>

    /**
     * The range uses offset-aware timestamps, and the signature does not enforce that start comes
     * before end.
     */
    suspend fun clearBpmsData(start: OffsetDateTime, end: OffsetDateTime): Result<Unit>

    suspend fun clearStepsData(start: OffsetDateTime, end: OffsetDateTime): Result<Unit>

    /**
     * List<*> leaves the element type unchecked at compile time, so the implementation decides
     * which elements it accepts.
     */
    suspend fun storeSimulatedSteps(data: List<*>): Result<Unit>

    suspend fun storeBpmData(data: List<*>): Result<Unit>

    suspend fun clearHealthData(): Result<Unit>

    /**
     * Unlike loadStepRecords, this limits the steps to a range and reports failure through Result.
     */
    suspend fun fetchStepsBetween(start: OffsetDateTime, end: OffsetDateTime): Result<List<SimulatedStepsData>>

    /**
     * Like loadStepRecords, this is nullable and outside Result.
     */
    suspend fun loadBpmRecords(): List<app.bpm.BpmRecord>?

    suspend fun storeSteps(stepData: List<*>): Result<Unit>

    /**
     * Any? means callers must both null-check and cast the value.
     */
    suspend fun loadCourseProgress(): Any?

    suspend fun updateStepsWithLocalStore(startedDates: List<*>): Result<Unit>

    /**
     * Returning plain Unit, this can report failure only by throwing.
     */
    suspend fun clearBookmarks()

    suspend fun storeHrvData(hrvData: List<*>): Result<Unit>

    /**
     * Taking a Set means duplicate entries collapse before the call, and its elements are
     * unchecked.
     */
    suspend fun deleteFavorites(favorites: Set<*>)

    suspend fun getUnfinishedFirmwareVersion(macAddress: String): Result<firmware2.UnfinishedFirmwareVersion>

    suspend fun loadHrvRecords(): List<healthpoints.HrvDataPoint>?

    suspend fun updateNotificationStatus(type: NotificationsType, packageName: String): Result<Unit>

    /** Clears the band's incoming-call notification. */
    suspend fun rejectCallNotification(): Result<Unit>

    /** True each time the call is rejected on the band. */
    fun observeRejectCall(): Flow<Boolean>

    /**
     * The Boolean inside Result is separate from the Result's own success or failure.
     */
    suspend fun setScreenLightOnWristTurn(enabled: Boolean): Result<Boolean>

    suspend fun loadStepsHistory(): Result<Int>

    suspend fun loadBatteryLevel(): Result<DeviceInfo>

    suspend fun loadSleepData()

    suspend fun clearSleepData()

    suspend fun syncDevices()

    suspend fun setLocale(locale: Locale): Result<Boolean>

    suspend fun saveSleepData(sleepData: BandSleepData): Result<Unit>

    suspend fun enableSedentaryReminder(sitData: SitData): Result<Boolean>

    /** The band's configuration. */
    suspend fun loadAchievements(): Result<BandConfig>

    /** The sedentary reminder settings the band holds. */
    suspend fun getSedentaryReminderConfig(): Result<SitData>

    /**
     * Returns Result<Unit>, unlike the band setters whose Result carries a Boolean.
     */
    suspend fun setNightModeEnabled(nightModeEnabled: Boolean): Result<Unit>

    suspend fun setReminderEnabled(activeGoal: Int, enabled: Boolean): Result<Boolean>

    suspend fun setUnitsMetric(isMetric: Boolean): Result<Unit>

    suspend fun loadFirmwareInfo(): app.bracelets.FirmwareInfo?

    suspend fun clearUserSession()

    suspend fun loadAnalyticEvents(): Result<List<analytics.AnalyticEvent>>

    /**
     * Overloads: passing deviceId picks this Result<Unit> form, while omitting it picks the
     * Result<Boolean> form below.
     */
    suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage, deviceId: String): Result<Unit>

    suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage): Result<Boolean>

    suspend fun fetchLessonById(lessonId: Int): Result<Unit>

    /**
     * The same BleDevice type is both the argument and the Result payload.
     */
    suspend fun saveDownloadState(lesson: BleDevice): Result<BleDevice>

    suspend fun refreshAccessToken(): Any?

    suspend fun fetchDeviceInfo(): Result<Unit>

    suspend fun setGoalReached(selectedGoal: Int, goalReached: Boolean): Result<Boolean>

    suspend fun deleteAlarm(alarmId: Int): Result<Boolean>

    /**
     * Returns the settings directly, with no Result and no null.
     */
    suspend fun loadSettings(): app.bracelets.BraceletSettingsInfo

    suspend fun loadTrainingPlan()

    /**
     * error may be null, while both id strings are required.
     */
    suspend fun sendFirmwareUpdateResult(upgradeId: String, isUpgradeResultSuccess: Boolean, macAddress: String, error: FirmwareUpdateError?): Result<Unit>

    suspend fun clearHrvForPeriod(slotStartDate: OffsetDateTime, slotEndDate: OffsetDateTime): Result<Unit>

    /**
     * reinstall is sent along with the MAC address and current version, and its effect on the
     * links is up to the implementation.
     */
    suspend fun getFirmwareUpdateLinks(macAddress: String, currentFirmwareVersion: String, reinstall: Boolean): Result<firmware2.FirmwareUpdateLinksModel>

    suspend fun loadNotifications()

    suspend fun loadActivityHistory(): Any?

    suspend fun loadDeviceSettings(): DeviceSettings

    suspend fun checkFirmwareUpdateAvailability(macAddress: String, currentFirmwareVersion: String): Result<firmware2.FirmwareAvailableModel>

    suspend fun loadBandList(): Any?

    suspend fun loadUserPreferences(): Result<Int>

    suspend fun loadPelviVan(): Result<Unit>

    /** Whether the band is connected now (GetBandStatusUseCase). */
    suspend fun getBandStatus(): Result<Boolean>

    /** Clears the unfinished firmware update's stored versions (GetPelviVanUseCase). */
    suspend fun clearUnfinishedFirmwareVersions(): Result<Unit>

    /** The band's firmware version as it reports it (GetBandFirmwareVersionUseCase). */
    suspend fun getFirmwareVersion(): Result<String>

    fun isBandSupported(bandType: BandType): Boolean

    /** The firmware files for the band type, each with the updating stage it belongs to. */
    suspend fun getFirmwareUpdateFiles(bandType: BandType): Result<List<firmware.update.FirmwareUpdateFilesInfo>>

    suspend fun loadRecentActivity(): Any?

    suspend fun fetchLessonRange(lastLessonId: Int, lastLessonId2: Int): Result<Unit>

    suspend fun deleteDevice(deviceId: String): Result<Unit>

    suspend fun loadProfile(): app.bracelets.Profile?

    suspend fun loadWatchFaces(): Any?

    suspend fun loadGoals(): Result<Goals>

    suspend fun fetchCoursePage(page: Int): Result<Unit>

    /**
     * Unlike both saveFirmwareStage forms, this also stores a version string with the stage.
     */
    suspend fun saveFirmwareProgress(deviceId: String, version: String, firmwareStage: FirmwareUpdatingStage): Result<Unit>

    suspend fun saveWorkoutSettings(workoutSettings: IxviBexFilterData)

    suspend fun deleteLessonById(lessonId: Int): Result<Unit>

    /**
     * A non-null list with no Result, so failures can only be thrown.
     */
    suspend fun loadAlarms(): List<Alarm>

    suspend fun saveBraceletData(userData: UserData): Result<Unit>

    /**
     * Takes a calendar day as LocalDate, with no offset, unlike the OffsetDateTime ranges of the
     * other clear calls.
     */
    suspend fun clearSleepDataForDay(date: LocalDate): Result<Unit>

    suspend fun storeBandData(oldVersion: String, newVersion: String, macAddress: String): Result<Unit>

    /**
     * Also takes LocalDate bounds, so the range is by day rather than by instant.
     */
    suspend fun fetchActivityBetween(slotStartDate: LocalDate, slotEndDate: LocalDate): Result<app.bracelet.model.HealthData>

    /**
     * A successful Result may still hold null, so callers check both the outcome and the value.
     */
    suspend fun getInterruptedFirmwareUpdateStage(macAddress: String): Result<com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage?>

    /**
     * Not suspending, and a null return must be handled by the caller.
     */
    fun loadBandConfig(bandType: BandType): BandConfig?

    suspend fun loadCourseCompletionProgress()

    /**
     * The flow returned here is also what settingsStore exposes, so it must emit DailyMetrics.
     */
    fun healthDataMappingFlow(): HealthDataMappingFlow

    /** The band's step records not yet synced, by day (GetBraceletHandler). */
    suspend fun getUnsyncedSteps(): Result<app.bracelet.model.DailyUnsyncedBraceletWalkingData>

    /** The band's daily metrics as they come (healthDataMappingFlow), under the name ObserveBraceletsUseCase reads. */
    val settingsStore: Flow<app.bracelet.model.DailyMetrics> get() = healthDataMappingFlow()

    suspend fun loadCourseBookmarkProgress()

    fun getProgressFlow(): Flow<Int>

    /**
     * Six separate band state flows (the use cases read them through their getters); pick the one
     * that matches the work instead of sharing one.
     */
    fun getIoScope(): Flow<Boolean>

    fun getDefaultScope(): Flow<Boolean>

    fun getScopeAux(): Flow<Int>

    /**
     * This is a CoroutineScope property, not a flow, although it sits among the scope-named flow
     * getters.
     */
    val mainScope: CoroutineScope

    /**
     * Emits ChargeStatus values, not a scope.
     */
    fun getSupervisorScope(): Flow<com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus>

    fun getUnconfinedScope(): Flow<app.sitting.model.SitStatus>
}
