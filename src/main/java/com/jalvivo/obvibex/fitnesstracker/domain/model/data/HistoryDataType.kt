package com.jalvivo.obvibex.fitnesstracker.domain.model.data

/**
 * The kinds of history data the fitness tracker can be asked for.
 */
enum class HistoryDataType {
    TEMPERATURE,
    PPG,
    IMU,
    RRI,
    HEALTH,
    STEPS,
    ACTIVITY,
}
