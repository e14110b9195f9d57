package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats

/**
 * The sleep stage picked on the band debug sleep stats panel; SleepTypeToModeCoroutine maps it to
 * the band's SleepMode.
 */
enum class SleepType {
    LIGHT,
    DEEP,
    AWAKE,
}
