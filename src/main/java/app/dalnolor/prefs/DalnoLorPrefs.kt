package app.dalnolor.prefs

import style.ScreenStyle

/**
 * Every property is read-only here, so all changes go through the setter, mark and reset methods
 * below.
 */
interface DalnoLorPrefs {
    /**
     * The meaning of the returned Int, including for an unknown key, is left to the
     * implementation.
     */
    fun indexOfKey(key: String): Int
    val    lastUpdated: Long
    val    isEnabled: Boolean
    val    isOptedIn: Boolean
    val    style: ScreenStyle
    val    version: Int
    /**
     * userId, languageTag, source and userName are nullable, so callers must handle a missing
     * value.
     */
    val    userId: String?
    val    languageTag: String?
    val    timestamp: Long
    val    retryCount: Int
    val    isTimerRunning: Boolean
    val    lastOpened: Long
    val    isMuted: Boolean
    val    isHidden: Boolean
    val    source: String?
    val    isPinned: Boolean
    val    isInstalled: Boolean
    val    isRegistered: Boolean
    val    isVerified: Boolean
    val    isTrialActive: Boolean
    val    isRemindersOn: Boolean
    val    isActive: Boolean
    val    isPeriodTracked: Boolean
    val    isNotificationsEnabled: Boolean
    val    isSyncPending: Boolean
    val    isSubscribed: Boolean
    val    isFirstLaunch: Boolean
    val    isLoggedIn: Boolean
    val    isStepsGranted: Boolean
    val    isWeightTracked: Boolean
    val    isOffline: Boolean
    val    isPremiumOn: Boolean
    val    isConnected: Boolean
    val    isPaused: Boolean
    val    isDebugMode: Boolean
    val    isOnboardingShown: Boolean
    val    isLocked: Boolean
    val    isBiometricsOn: Boolean
    val    isDarkModeOn: Boolean
    val    isGranted: Boolean
    val    isMigrated: Boolean
    val    isReady: Boolean
    val    nextPeriodDate: Long
    val    lastPeriodDate: Long
    val    cycleLength: Int
    val    isEmpty: Boolean
    val    isExpired: Boolean
    val    sessionStart: Long
    val    scale: Float
    val    userName: String?
    val    isDarkTheme: Boolean

    fun setStatusMessage(level: Int, message: String)
    fun setRetention(days: Int)
    fun setStepTarget(steps: Int)
    /**
     * A null tag is accepted, matching the nullable languageTag it pairs with.
     */
    fun setLocale(tag: String?)
    fun setSyncEnabled(enabled: Boolean)
    fun setDarkTheme(on: Boolean)
    fun setLastSyncTime(time: Long)
    fun setMetricUnits(metric: Boolean)
    fun setStepGoal(value: Int)
    fun setReminderEnabled(enabled: Boolean)
    fun resetDailyFlags()
    fun markTrialStarted()
    fun setAnalyticsEnabled(enabled: Boolean)
    /**
     * A null name is accepted, matching the nullable userName property.
     */
    fun setUserName(name: String?)
    fun setDebugModeOn(on: Boolean)
    fun markFirstLaunch()
    fun setIsWeightTracked(tracked: Boolean)
    fun setSessionStart(start: Long)
    fun clearSession()
    fun resetPreferences()
    fun setScale(value: Float)
    fun setPeriodTrackedFlag(tracked: Boolean)
    fun resetTracking()
    fun resetCycle()
    fun setIsSyncPending(pending: Boolean)
    fun clearSessionData()
    fun setIsStepsGranted(granted: Boolean)
    fun setLockedFlag(locked: Boolean)
    fun setOnboardingDone(done: Boolean)
    /**
     * flush, commit and reload are separate calls, and nothing here says one implies another.
     */
    fun flush()
    fun commit()
    fun reload()
    fun setNotified(notified: Boolean)
    fun setSurveyEnabled(enabled: Boolean)
    fun markSeen()
    fun setHapticOn(on: Boolean)
    fun clearAll()
    fun setCompact(compact: Boolean)
    fun setMaxAge(age: Long)
    fun setShowTips(show: Boolean)
    fun setAutoSync(enabled: Boolean)
    fun resetDefaults()
    fun setVibrate(enabled: Boolean)
    fun setLastOpened(value: Long)
    fun setLastUpdated(value: Long)
    fun markPinned()
    fun clearTemp()
    fun reset()
}
