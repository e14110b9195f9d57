package com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect

/**
 * The screen a Health Connect sync was started from; NONE when no screen asked for it.
 */
enum class HealthConnectSyncScreen {
    NONE,
    FITNESS_SCREEN,
    WEIGHT_HISTORY,
    MANAGE_PERSONAL_DATA,
    MEASUREMENTS,
    ADD_SLEEP_DATA,
    SLEEP_DASHBOARD,
    HEART_RATE_DASHBOARD,
    STEP_DASHBOARD,
    STEP_HISTORY,
    STRESS_SCREEN,
    HOME_SCREEN,
    SCALE_SCREEN,
    UNUSUAL_WEIGHT
}
