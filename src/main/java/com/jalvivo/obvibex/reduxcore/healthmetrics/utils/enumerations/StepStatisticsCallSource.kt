package com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations

/**
 * Where the steps statistics were opened from.
 */
enum class StepStatisticsCallSource {
    BAND,
    PROGRESS,
    FOR_ME
}
