package com.jalvivo.obvibex.reduxcore.healthmetrics.sleep

/**
 * Where the sleep dashboard was opened from.
 */
enum class SleepDashboardCallSource {
    BAND,
    SLEEP_SCORE_CARD,
    ASLEEP_CARD
}
