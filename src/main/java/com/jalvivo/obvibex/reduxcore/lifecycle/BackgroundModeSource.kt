package com.jalvivo.obvibex.reduxcore.lifecycle

/**
 * What brought the app into background mode: the user minimizing it, or a worker, alarm,
 * service or push running while no screen is shown.
 */
public enum class BackgroundModeSource {
    UNDEFINED,
    MINIMIZED,
    BAND_DATA_SYNC_WORKER,
    BAND_NOTIFICATION_SERVICE,
    DAILY_ACTIVITY_SYNC_WORKER,
    STEPS_STATS_SYNC_WORKER,
    STEPS_SYNC_ALARM,
    FASTING_ALARM,
    PURCHASE_REMINDER_ALARM,
    TRIAL_FINISH_REMINDER_WORKER,
    REMOTE_PUSH,
}
