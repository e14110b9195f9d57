package com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync

/**
 * Why the Health Connect steps step of the daily activity sync failed.
 */
enum class HealthConnectStepsDataSyncFailReason {
    NOT_SUPPORTED,
    UPDATE_REQUIRED,
    MISSING_READ_PERMISSION,
    APP_IN_BACKGROUND,
    OTHER,
}
