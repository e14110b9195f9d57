package com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate

/**
 * Where the heart rate dashboard was opened from.
 */
enum class HeartRateDashboardCallSource {
    BAND,
    STATISTIC
}
