package com.jalvivo.obvibex.reduxcore.calories

/**
 * Where a manual search stands: still running, or done (its result is in). IDLE: no search yet
 * (the search screen's mapper reads it when there is no manual search).
 */
enum class SearchStatus {
    IDLE,
    IN_PROGRESS,
    DONE,
}
