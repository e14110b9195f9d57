package com.jalvivo.obvibex.reduxcore.dalnolor

/**
 * How far the period tracker data has been synced: not yet, in full, page by page, or done.
 */
enum class DataStateSyncStatus {
    IDLE,
    FULL,
    PAGINATION,
    SYNCED,
}
