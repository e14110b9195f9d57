package com.jalvivo.obvibex.reduxcore.calories

/**
 * Where a manual search stands: still running, or done (its result is in).
 */
enum class SearchStatus {
    IN_PROGRESS,
    DONE,
}
