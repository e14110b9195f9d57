package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Five statistics origin constants, STATISTICS among them as a general choice.
 */
enum class InsightItemOpenStatisticsSource {
    STEPS,
    HEART_RATE,
    SLEEP,
    STATISTICS,
    STRESS_LEVEL
}
