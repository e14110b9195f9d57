package com.jalvivo.obvibex.reduxcore.workers

/**
 * Outcome of one worker run.
 */
enum class WorkerResult {
    SUCCESS,
    ERROR,
}
