package com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal

/**
 * The tip shown under the sleep goal picker: the goal is below 7 hours or above 9 hours.
 */
enum class SleepTips {
    NOT_ENOUGH,
    TOO_MUCH,
}
