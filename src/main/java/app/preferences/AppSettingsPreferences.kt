/*
 * Backs the DalnoLorPrefs interface with one SharedPreferences file. Each member maps to a fixed
 * key: getters read with a per-key default, and setters or mark/set methods write through
 * PreferenceWriter.saveBoolean or androidx edit {}, which applies asynchronously. Many read/write
 * pairs are split across differently named members that share a key, so a write in one shows up in
 * another. A few booleans are stored inverted, two defaults depend on other stored values, and one
 * default depends on the device locale through localeProvider and measurementSystemProvider. Only
 * style pushes changes; every other getter reads on access.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.locale.formatting.LocaleInfo
import app.dalnolor.prefs.DalnoLorPrefs
import kotlinx.coroutines.flow.Flow
import profile.chart.ImperialLocaleChecker

class AppSettingsPreferences(
    private val sharedPrefs: SharedPreferences,
    private val localeProvider: LocaleInfo,
    private val measurementSystemProvider: ImperialLocaleChecker
) : DalnoLorPrefs {

    /**
     * Shares its key with removeWorkoutRemindersDisabled; after that removal this reads false
     * again, the same as a value never set.
     */
    override var isTimerRunning: Boolean
        get() = sharedPrefs.getBoolean("workout_reminders_disabled_by_user", false)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "workout_reminders_disabled_by_user", value)
    /**
     * Reads the flag clearTemp sets to true; within this class only resetStats brings it back to
     * false.
     */
    override val isTrialActive: Boolean get() = sharedPrefs.getBoolean("scheduled_discount_push", false)
    override var isHapticOn: Boolean
        get() = sharedPrefs.getBoolean("analytics_logging_enabled", false)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "analytics_logging_enabled", value)

    /**
     * Clears every key in this SharedPreferences file, not only those named here, so every getter
     * falls back to its default; e.g. isLocked becomes true and isRemindersOn false.
     */
    override fun resetStats() {
        sharedPrefs.edit { clear() }
    }

    /**
     * Holds whatever setLocale last stored; it is null before that or after setLocale(null), since
     * putString with null removes the key.
     */
    override val userId: String?
        get() = sharedPrefs.getString("fitness_workout_signals_sound_pack_key", null)

    /**
     * Sets the flag isB2bLimitReachedViewed reads to true.
     */
    override fun resetDailyFlags() {
        PreferenceWriter.saveBoolean(sharedPrefs, "b2b_limit_reached_viewed", true)
    }

    override var lastSyncTime: Long
        get() = sharedPrefs.getLong("latest_notification_permission_shown", 0L)
        set(value) = sharedPrefs.edit { putLong("latest_notification_permission_shown", value) }
    /**
     * Also serves as the default of isAutoSyncEnabled, so changing this changes that property
     * while it has no stored value of its own.
     */
    override var isDarkModeOn: Boolean
        get() = sharedPrefs.getBoolean("fitness_workout_prompts_enabled", true)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "fitness_workout_prompts_enabled", value)

    /**
     * Reads the Long that setMaxAge writes; 0L before any call.
     */
    override val createdAt: Long
        get() = sharedPrefs.getLong("upsell_on_app_launch_view_count", 0L)

    /**
     * Stores steps under the key workoutRemindersSkipCount reads, so that property returns the
     * value passed here, or 0 before any call.
     */
    override fun setStepGoal(steps: Int) {
        sharedPrefs.edit { putInt("workout_reminders_skip_count", steps) }
    }

    override val workoutRemindersSkipCount: Int
        get() = sharedPrefs.getInt("workout_reminders_skip_count", 0)

    /**
     * Becomes true through clearAll, which sets only this flag and touches no other key.
     */
    override val isSyncPending: Boolean
        get() = sharedPrefs.getBoolean("first_water_tracked", false)

    /**
     * True once commit() has run, since commit() writes only this flag.
     */
    override val isPeriodTracked: Boolean
        get() = sharedPrefs.getBoolean("first_fasting_started", false)

    /**
     * Sets the flag isRegistered reads to true.
     */
    override fun clearSession() {
        PreferenceWriter.saveBoolean(sharedPrefs, "qr_code_install_analytics_sent", true)
    }

    /**
     * Set to true by resetCycle.
     */
    override val isOnboardingShown: Boolean get() = sharedPrefs.getBoolean("monetization_notification_shown", false)

    // The stored key holds the inverse value (whether all reminders are enabled).
    override var isRemindersOn: Boolean
        get() = !sharedPrefs.getBoolean("all_reminders_enabled_by_user", true)
        set(value) = sharedPrefs.edit { putBoolean("all_reminders_enabled_by_user", !value) }

    /**
     * Set to true by markFirstLaunch.
     */
    override val isMuted: Boolean
        get() = sharedPrefs.getBoolean("feedback_received", false)

    /**
     * Reads the Long that setLastOpened writes; 0L before the first call.
     */
    override val nextPeriodDate: Long get() = sharedPrefs.getLong("first_time_in_app_date", 0L)

    override var isWeightTracked: Boolean
        get() = sharedPrefs.getBoolean("start_with_warm_up", true)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "start_with_warm_up", value)

    override val languageTag: String?
        get() = sharedPrefs.getString("ad_campaign", null)

    /**
     * With no stored value this follows isSubscribed, which reads the key setTimestamp writes and
     * itself defaults to true: with nothing stored it is true, and after setTimestamp(false) it is
     * false until this setter stores its own value.
     */
    override var isSurveyEnabled: Boolean
        get() = sharedPrefs.getBoolean("long_workout_sound_enabled", isSubscribed)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "long_workout_sound_enabled", value)

    /**
     * Set to true by clearSessionData; within this class only resetStats returns it to false.
     */
    override val isStepsGranted: Boolean
        get() = sharedPrefs.getBoolean("physical_activity_permissions_requested", false)

    /**
     * Shares its key with the style flow, so each change written here reaches any active collector
     * of style.
     */
    override var isBiometricsOn: Boolean
        get() = sharedPrefs.getBoolean("intercom_user_logged_in", false)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "intercom_user_logged_in", value)

    override val sessionStart: Long
        get() = sharedPrefs.getLong("personal_data_request", 0L)

    /**
     * Writes both Ints in one edit so they are applied together: steps goes to the key retryCount
     * reads, and the code is always stored as 500. For example, setStepTarget(3) leaves retryCount
     * at 3.
     */
    override fun setStepTarget(steps: Int) {
        sharedPrefs.edit {
            putInt("network_error_rate", steps)
            putInt("network_error_code", 500)
        }
    }

    /**
     * Reads the Long that setOpendAt writes.
     */
    override val lastUpdated: Long
        get() = sharedPrefs.getLong("latest_app_launch_date", 0L)

    /**
     * Defaults to true and stays false after markFastingOpened unless resetStats clears it.
     */
    override val isLocked: Boolean
        get() = sharedPrefs.getBoolean("fasting_first_open", true)

    override fun markFastingOpened() {
        PreferenceWriter.saveBoolean(sharedPrefs, "fasting_first_open", false)
    }

    /**
     * Sets the flag isStepsGranted reads to true.
     */
    override fun clearSessionData() {
        PreferenceWriter.saveBoolean(sharedPrefs, "physical_activity_permissions_requested", true)
    }

    /**
     * Set to true by flush.
     */
    override val isPinned: Boolean
        get() = sharedPrefs.getBoolean("personal_plan_info_viewed", false)

    override fun commit() {
        PreferenceWriter.saveBoolean(sharedPrefs, "first_fasting_started", true)
    }

    /**
     * Assigning null removes the key, so the getter returns null again.
     */
    override var email: String?
        get() = sharedPrefs.getString("latest_app_locale", null)
        set(value) = sharedPrefs.edit { putString("latest_app_locale", value) }
    /**
     * Falls back to isDarkModeOn, itself defaulting to true, until a value is stored under its own
     * key; e.g. with isDarkModeOn = false and nothing stored here, this reads false.
     */
    override var isAutoSyncEnabled: Boolean
        get() = sharedPrefs.getBoolean("fitness_workout_signals_enabled", isDarkModeOn)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "fitness_workout_signals_enabled", value)

    override fun clearAll() {
        PreferenceWriter.saveBoolean(sharedPrefs, "first_water_tracked", true)
    }

    /**
     * Writes the key userId reads, so userId returns tag afterwards.
     */
    override fun setLocale(tag: String?) {
        sharedPrefs.edit { putString("fitness_workout_signals_sound_pack_key", tag) }
    }

    /**
     * Written by setSyncEnabled.
     */
    override val isOptedIn: Boolean
        get() = sharedPrefs.getBoolean("analytics_logging_show_snackbar", false)

    /**
     * Sets the flag isTrialActive reads to true.
     */
    override fun clearTemp() {
        PreferenceWriter.saveBoolean(sharedPrefs, "scheduled_discount_push", true)
    }

    /**
     * Written by setOnboardingDone.
     */
    override val isFirstLaunch: Boolean
        get() = sharedPrefs.getBoolean("personal_data_removal_requested", false)

    /**
     * Reads any Int key with 0 as the default, such as one setStatusMessage wrote; the key must
     * hold an Int or be absent, since SharedPreferences.getInt throws ClassCastException for a
     * value of another type.
     */
    override fun indexOfKey(key: String): Int {
        return sharedPrefs.getInt(key, 0)
    }

    override val isOffline: Boolean
        get() = sharedPrefs.getBoolean("fitness_workout_sound_settings_viewed", false)

    override fun markSoundSettingsViewed() {
        PreferenceWriter.saveBoolean(sharedPrefs, "fitness_workout_sound_settings_viewed", true)
    }

    /**
     * Each access builds a new cold flow; collecting it emits the current value of the flag
     * isBiometricsOn writes, then each later change of that key.
     */
    override val style: Flow<Boolean>
        get() = sharedPrefs.asFlow(PreferenceBooleanReader())

    /**
     * setVisible stores the negation, so this returns the last value passed to setVisible, and
     * false when none is stored.
     */
    override val isVisible: Boolean
        get() = !sharedPrefs.getBoolean("cycle_start_reminders_enabled_by_user", true)

    /**
     * Removes the key rather than storing false; both cases read as false through isTimerRunning.
     */
    override fun removeWorkoutRemindersDisabled() {
        sharedPrefs.edit { remove("workout_reminders_disabled_by_user") }
    }

    /**
     * Defaults to true; setSyncPending writes it.
     */
    override val isEnabled: Boolean
        get() = sharedPrefs.getBoolean("end_with_cool_down", true)

    /**
     * Writes the flag isVerified reads.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "program_web_tags_are_mocked", enabled)
    }

    override fun setCompact(value: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "leak_canary_enabled", value)
    }

    override val isLeakCanaryEnabled: Boolean
        get() = sharedPrefs.getBoolean("leak_canary_enabled", false)

    /**
     * Writes the key isSubscribed reads, which is also the default of isSurveyEnabled.
     */
    override fun setTimestamp(timestamp: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "fitness_workout_music_enabled", timestamp)
    }

    /**
     * Writes the flag isOptedIn reads.
     */
    override fun setSyncEnabled(enabled: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "analytics_logging_show_snackbar", enabled)
    }

    override var cycleLength: Int
        get() = sharedPrefs.getInt("program_days_to_restore", 0)
        set(value) = sharedPrefs.edit { putInt("program_days_to_restore", value) }

    /**
     * Sets the flag isPinned reads to true.
     */
    override fun flush() {
        PreferenceWriter.saveBoolean(sharedPrefs, "personal_plan_info_viewed", true)
    }

    override val isGranted: Boolean
        get() = sharedPrefs.getBoolean("is_rate_us_popup_log_dish_showed", false)

    override fun markRateUsPopupShown() {
        PreferenceWriter.saveBoolean(sharedPrefs, "is_rate_us_popup_log_dish_showed", true)
    }

    /**
     * Writes the key nextPeriodDate reads.
     */
    override fun setLastOpened(timestamp: Long) {
        sharedPrefs.edit { putLong("first_time_in_app_date", timestamp) }
    }

    /**
     * Reads the value setStepTarget stored as steps.
     */
    override val retryCount: Int
        get() = sharedPrefs.getInt("network_error_rate", 0)

    override val source: String?
        get() = sharedPrefs.getString("custom_header", "")

    override val isPaused: Boolean
        get() = sharedPrefs.getBoolean("challenges_viewed", false)

    override var isMigrated: Boolean
        get() = sharedPrefs.getBoolean("fitness_workout_sound_enabled", true)
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "fitness_workout_sound_enabled", value)

    override fun markSeen() {
        PreferenceWriter.saveBoolean(sharedPrefs, "challenges_viewed", true)
    }

    override val timestamp: Long
        get() = sharedPrefs.getLong("network_delay_ms", 0L)

    override val isActive: Boolean
        get() = sharedPrefs.getBoolean("band_notifications_enabled", false)

    /**
     * Stores the negation to match the inverted read of isVisible; e.g. setVisible(true) stores
     * false, and isVisible then returns true.
     */
    override fun setVisible(enabled: Boolean) {
        sharedPrefs.edit { putBoolean("cycle_start_reminders_enabled_by_user", !enabled) }
    }

    /**
     * Sets the flag hasCompletedSurvey reads to true.
     */
    override fun resetPreferences() {
        PreferenceWriter.saveBoolean(sharedPrefs, "feedback_shown_after_workout", true)
    }

    /**
     * Defaults to true; setTimestamp writes it.
     */
    override val isSubscribed: Boolean
        get() = sharedPrefs.getBoolean("fitness_workout_music_enabled", true)

    override val isVerified: Boolean
        get() = sharedPrefs.getBoolean("program_web_tags_are_mocked", false)

    override var scale: Float
        get() = sharedPrefs.getFloat("fitness_workout_signals_volume", 1.0f)
        set(value) = sharedPrefs.edit { putFloat("fitness_workout_signals_volume", value) }

    override val isReady: Boolean
        get() = sharedPrefs.getBoolean("test_work_manager_enabled", false)

    override fun setOnboardingDone(done: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "personal_data_removal_requested", done)
    }

    override fun setSessionStart(timestamp: Long) {
        sharedPrefs.edit { putLong("personal_data_request", timestamp) }
    }

    /**
     * Writes the Long that createdAt reads.
     */
    override fun setMaxAge(timestamp: Long) {
        sharedPrefs.edit { putLong("upsell_on_app_launch_view_count", timestamp) }
    }

    override val isEmpty: Boolean
        get() = sharedPrefs.getBoolean("positive_feedback_received", false)

    override fun markPositiveFeedbackReceived() {
        PreferenceWriter.saveBoolean(sharedPrefs, "positive_feedback_received", true)
    }

    /**
     * Writes the flag isEnabled reads.
     */
    override fun setSyncPending(pending: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "end_with_cool_down", pending)
    }

    override fun markFirstLaunch() {
        PreferenceWriter.saveBoolean(sharedPrefs, "feedback_received", true)
    }

    /**
     * Set to true by clearSession.
     */
    override val isRegistered: Boolean
        get() = sharedPrefs.getBoolean("qr_code_install_analytics_sent", false)

    /**
     * Set to true by resetDailyFlags.
     */
    override val isB2bLimitReachedViewed: Boolean
        get() = sharedPrefs.getBoolean("b2b_limit_reached_viewed", false)

    override fun resetCycle() {
        PreferenceWriter.saveBoolean(sharedPrefs, "monetization_notification_shown", true)
    }

    /**
     * Stores an Int under a caller-chosen key; a key another member reads as Boolean, Long or
     * String would make that getter throw ClassCastException.
     */
    override fun setStatusMessage(version: Int, permission: String) {
        // The arguments come value first, then key. indexOfKey(key) reads the value back.
        sharedPrefs.edit { putInt(permission, version) }
    }

    override val hasCompletedSurvey: Boolean get() = sharedPrefs.getBoolean("feedback_shown_after_workout", false)

    /**
     * Writes the Long that lastUpdated reads.
     */
    override fun setOpendAt(timestamp: Long) {
        sharedPrefs.edit { putLong("latest_app_launch_date", timestamp) }
    }

    /**
     * Writes the flag isActive reads.
     */
    override fun setVibrate(enabled: Boolean) {
        PreferenceWriter.saveBoolean(sharedPrefs, "band_notifications_enabled", enabled)
    }

    /**
     * Until a value is stored, the default is whether measurementSystemProvider treats the current
     * locale as imperial; once the setter has run, the stored value wins whatever the locale.
     */
    override var isNotificationsEnabled: Boolean
        get() {
            // The locale lookup runs on every read, even when a stored value leaves the default
            // unused, because getBoolean needs its default argument first.
            val locale = localeProvider.locale
            val isImperial = measurementSystemProvider.isImperialLocale(locale)
            return sharedPrefs.getBoolean("imperial_mode_used", isImperial)
        }
        set(value) = PreferenceWriter.saveBoolean(sharedPrefs, "imperial_mode_used", value)

    /**
     * Stored inverted like isRemindersOn: with nothing stored the key defaults to true, so this
     * reads false, and setting true stores false.
     */
    override var isPeriodTrackingEnabled: Boolean
        get() = !sharedPrefs.getBoolean("cycle_phases_reminders_enabled_by_user", true)
        set(value) = sharedPrefs.edit { putBoolean("cycle_phases_reminders_enabled_by_user", !value) }
}
