package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Which explainer of the heart rate dashboard was opened.
 */
enum class HeartRateStatsInfoSource {
    NORMAL_MAXIMUM,
    ZONES,
    HRV
}
