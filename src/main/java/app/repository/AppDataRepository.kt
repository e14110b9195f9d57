package app.repository

import app.band.HealthDataMappingFlow
import app.bracelet.model.BandConfig
import app.briteno.BandSleepData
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

/**
 * Contract for the app's data operations. Many reads return Any?, so callers must check or cast
 * the result themselves.
 */
interface AppDataRepository {
    suspend fun syncWorkoutHistory()

    /**
     * Returns Any?, so a caller cannot tell from the signature alone whether a missing article
     * means null or some other value.
     */
    suspend fun fetchArticleById(id: String): Any?

    suspend fun fetchCaloriesBetween(start: OffsetDateTime, end: OffsetDateTime): Any?

    suspend fun fetchHeartRateBetween(start: OffsetDateTime, end: OffsetDateTime): Any?

    suspend fun saveMeditations(data: List<*>): Any?

    suspend fun deleteMeditations(data: List<*>): Any?

    suspend fun loadMeditations(): Any?

    suspend fun fetchStepsBetween(start: OffsetDateTime, end: OffsetDateTime): Any?

    suspend fun loadCourseList(): Any?

    suspend fun saveLessons(lessons: List<*>): Any?

    suspend fun loadCourseProgress(): Any?

    suspend fun saveBookmarks(bookmarks: List<*>): Any?

    suspend fun clearBookmarks()

    suspend fun deleteBookmarks(bookmarks: List<*>)

    suspend fun deleteFavorites(favorites: Set<*>)

    suspend fun fetchUserByEmail(email: String): Any?

    suspend fun syncCourses()

    suspend fun updateNotificationStatus(type: NotificationsType, packageName: String)

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun loadStepsHistory(): Any?

    suspend fun loadBatteryLevel(): Any?

    suspend fun loadSleepData()

    suspend fun clearSleepData()

    suspend fun syncDevices()

    suspend fun setLocale(locale: Locale)

    suspend fun saveSleepGoal(value: BandSleepData)

    suspend fun saveHeartRateSample(value: SitData)

    /** The sedentary reminder settings the band holds. */
    suspend fun getSedentaryReminderConfig(): Result<SitData>

    suspend fun setNightModeEnabled(nightModeEnabled: Boolean)

    suspend fun setReminderEnabled(activeGoal: Int, enabled: Boolean)

    suspend fun setUnitsMetric(isMetric: Boolean)

    suspend fun loadFirmwareInfo(): Any?

    suspend fun clearUserSession()

    suspend fun clearFirmwareCache()

    /**
     * Overload with a device id that returns nothing; the one below takes only the stage and
     * returns a result.
     */
    suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage, deviceId: String)

    /**
     * Has the same name as the overload above, so a call resolves by argument count, not by return
     * type.
     */
    suspend fun saveFirmwareStage(firmwareStage: FirmwareUpdatingStage): Any?

    suspend fun fetchLessonById(lessonId: Int): Any?

    suspend fun saveDownloadState(lesson: BleDevice)

    suspend fun refreshAccessToken(): Any?

    suspend fun fetchDeviceInfo(): Any?

    suspend fun setGoalReached(selectedGoal: Int, goalReached: Boolean)

    suspend fun deleteAlarm(alarmId: Int)

    suspend fun loadSettings()

    suspend fun loadTrainingPlan()

    /**
     * workoutStartTime may be null, while both id strings are required.
     */
    suspend fun saveWorkoutResult(workoutId: String, workoutInProgress: Boolean, activeWorkoutId: String, workoutStartTime: FirmwareUpdateError?)

    suspend fun fetchSleepBetween(slotStartDate: OffsetDateTime, slotEndDate: OffsetDateTime): Any?

    suspend fun updateUserName(userFirstName: String, userSex: String, textOverlayVisible: Boolean)

    suspend fun loadNotifications()

    suspend fun loadActivityHistory(): Any?

    suspend fun loadDeviceSettings(): Any?

    suspend fun renameDevice(newDeviceName: String, newDeviceType: String)

    suspend fun loadBandList(): Any?

    suspend fun loadUserPreferences()

    suspend fun loadPelviVan()

    suspend fun loadWeight()

    /**
     * Nullable Boolean gives three outcomes, so callers must handle null separately from false.
     */
    fun isBandSupported(bandType: BandType): Boolean?

    suspend fun loadRecentActivity(): Any?

    suspend fun fetchLessonRange(lastLessonId: Int, lastLessonId2: Int): Any?

    suspend fun deleteDevice(deviceId: String)

    suspend fun loadProfile(): Any?

    suspend fun loadWatchFaces(): Any?

    suspend fun loadGoals()

    suspend fun fetchCoursePage(page: Int): Any?

    suspend fun saveFirmwareProgress(deviceId: String, version: String, firmwareStage: FirmwareUpdatingStage)

    suspend fun saveWorkoutSettings(workoutSettings: IxviBexFilterData)

    suspend fun deleteLessonById(lessonId: Int): Any?

    suspend fun loadAlarms(): Any?

    suspend fun saveWatchFace(watchFace: UserData): Any?

    suspend fun fetchDailySummary(date: LocalDate): Any?

    suspend fun saveUserProfile(profile: String, userName: String, userEmail: String): Any?

    suspend fun fetchActivityBetween(slotStartDate: LocalDate, slotEndDate: LocalDate): Any?

    suspend fun fetchSessionByToken(token: String): Any?

    fun loadBandConfig(bandType: BandType): BandConfig?

    suspend fun loadCourseCompletionProgress()

    /**
     * Not suspend, unlike most members here, so it can be called outside a coroutine.
     */
    fun healthDataMappingFlow(): HealthDataMappingFlow

    suspend fun loadCourseBookmarkProgress()

    val progressFlow: Flow<Int>

    /**
     * Six separate scope properties; pick the one that matches the work instead of sharing one
     * scope.
     */
    val ioScope: CoroutineScope

    val defaultScope: CoroutineScope

    val scopeAux: CoroutineScope

    val mainScope: CoroutineScope

    val supervisorScope: CoroutineScope

    val unconfinedScope: CoroutineScope
}
