package com.jalvivo.obvibex.debugpanel.screen.workerinterval

/**
 * The worker interval panel's three settings, one of which is expanded at a time (written from its callers:
 * WorkerIntervalContent sets and compares TYPE, INTERVAL and DELAY).
 */
enum class WorkerMockData {
    TYPE,
    INTERVAL,
    DELAY,
}
