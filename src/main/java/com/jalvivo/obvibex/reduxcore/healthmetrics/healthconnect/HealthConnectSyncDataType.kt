package com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect

/**
 * The kind of data a Health Connect sync brought in.
 */
enum class HealthConnectSyncDataType {
    STEPS,
    SLEEP,
    WEIGHT,
    BODY_FAT,
    WORKOUTS,
    CALORIES,
    HEART_RATE,
    HRV
}
