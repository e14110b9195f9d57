/*
 * Declares the app's stored preferences as one contract of flags, timestamps, counters and a few
 * strings. Most members are abstract, so an implementation supplies each of them. Two members have
 * bodies built on others: appLanguage maps onto languageTag and setLocale, and isImperialUnits
 * returns isNotificationsEnabled.
 */
package app.dalnolor.prefs

import kotlinx.coroutines.flow.Flow

/**
 * Each property reads one stored key; a var writes it too. The other changes go through the
 * setter, mark and reset methods.
 */
interface DalnoLorPrefs {
    var isTimerRunning: Boolean
    val isTrialActive: Boolean
    var isHapticOn: Boolean
    fun resetStats()
    /**
     * userId, languageTag and source are nullable, so callers must handle a missing value.
     */
    val userId: String?
    fun resetDailyFlags()
    var lastSyncTime: Long
    var isDarkModeOn: Boolean
    val createdAt: Long
    fun setStepGoal(steps: Int)
    val workoutRemindersSkipCount: Int
    val isSyncPending: Boolean
    val isPeriodTracked: Boolean
    fun clearSession()
    val isOnboardingShown: Boolean
    var isRemindersOn: Boolean
    val isMuted: Boolean
    val nextPeriodDate: Long
    var isWeightTracked: Boolean
    /**
     * appLanguage's getter returns this value unchanged, so both report the same tag, including
     * null.
     */
    val languageTag: String?
    var isSurveyEnabled: Boolean
    val isStepsGranted: Boolean
    var isBiometricsOn: Boolean
    val sessionStart: Long
    fun setStepTarget(steps: Int)
    val lastUpdated: Long
    val isLocked: Boolean
    fun markFastingOpened()
    fun clearSessionData()
    val isPinned: Boolean
    fun commit()
    var email: String?
    var isAutoSyncEnabled: Boolean
    fun clearAll()
    /**
     * The appLanguage setter forwards straight here, so assigning appLanguage = null passes null
     * through to this method.
     */
    fun setLocale(tag: String?)

    /** The app's saved language: languageTag, saved through setLocale. */
    var appLanguage: String?
        get() = languageTag
        set(value) = setLocale(value)

    /** Whether the user measures in imperial units: the "imperial_mode_used" key, which isNotificationsEnabled reads. */
    fun isImperialUnits(): Boolean = isNotificationsEnabled
    val isOptedIn: Boolean
    fun clearTemp()
    val isFirstLaunch: Boolean
    fun indexOfKey(key: String): Int
    val isOffline: Boolean
    fun markSoundSettingsViewed()
    /**
     * This is the only member typed as a Flow, so a caller collects it to receive values over
     * time. Every other member is read or called once for a single result.
     */
    val style: Flow<Boolean>
    val isVisible: Boolean
    fun removeWorkoutRemindersDisabled()
    val isEnabled: Boolean
    fun setAnalyticsEnabled(enabled: Boolean)
    fun setCompact(value: Boolean)
    val isLeakCanaryEnabled: Boolean
    fun setTimestamp(timestamp: Boolean)
    fun setSyncEnabled(enabled: Boolean)
    var cycleLength: Int
    fun flush()
    val isGranted: Boolean
    fun markRateUsPopupShown()
    fun setLastOpened(timestamp: Long)
    val retryCount: Int
    val source: String?
    val isPaused: Boolean
    var isMigrated: Boolean
    fun markSeen()
    val timestamp: Long
    val isActive: Boolean
    fun setVisible(enabled: Boolean)
    fun resetPreferences()
    val isSubscribed: Boolean
    val isVerified: Boolean
    var scale: Float
    val isReady: Boolean
    fun setOnboardingDone(done: Boolean)
    fun setSessionStart(timestamp: Long)
    fun setMaxAge(timestamp: Long)
    val isEmpty: Boolean
    fun markPositiveFeedbackReceived()
    fun setSyncPending(pending: Boolean)
    fun markFirstLaunch()
    val isRegistered: Boolean
    val isB2bLimitReachedViewed: Boolean
    fun resetCycle()
    fun setStatusMessage(version: Int, permission: String)
    val hasCompletedSurvey: Boolean
    fun setOpendAt(timestamp: Long)
    fun setVibrate(enabled: Boolean)
    /**
     * isImperialUnits has no state of its own and returns this property. Writing this var
     * therefore also changes what isImperialUnits returns.
     */
    var isNotificationsEnabled: Boolean
    var isPeriodTrackingEnabled: Boolean
}
