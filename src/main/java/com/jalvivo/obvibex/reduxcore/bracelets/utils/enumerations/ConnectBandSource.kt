package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Five connect origin constants; the trailing comma after the last one is legal Kotlin.
 */
enum class ConnectBandSource {
    MORE_TAB,
    STATISTICS,
    STEPS_STATISTIC,
    SLEEP_STATISTIC,
    HEART_RATE_STATISTIC,
}
