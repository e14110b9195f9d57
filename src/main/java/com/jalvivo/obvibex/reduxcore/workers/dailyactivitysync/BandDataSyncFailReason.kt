package com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync

/**
 * Why the band data step of the daily activity sync failed.
 */
enum class BandDataSyncFailReason {
    LOAD_ASSIGNED_HARDWARE_ERROR,
    MISSING_ASSIGNED_HARDWARE,
    MISSING_PERMISSION,
    BLUETOOTH_DISABLED,
    MISSING_BAND_CONSENT,
    MISSING_STREAM_CHAT_CONSENT,
    CONNECTION_FAILED,
    SYNC_FAILED,
}
