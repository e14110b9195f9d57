package com.jalvivo.obvibex.reduxcore.calories

/**
 * Sync of the remote diary entries: not started, running, or finished with success or error.
 */
enum class CalorieTrackerSyncStatus {
    NOT_SYNCED,
    SYNCING,
    SYNC_SUCCESS,
    SYNC_ERROR,
}
