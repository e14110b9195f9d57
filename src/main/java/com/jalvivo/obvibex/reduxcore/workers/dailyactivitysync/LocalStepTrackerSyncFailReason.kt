package com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync

/**
 * Why the on-device step tracker step of the daily activity sync failed.
 */
enum class LocalStepTrackerSyncFailReason {
    NOT_SUPPORTED,
}
