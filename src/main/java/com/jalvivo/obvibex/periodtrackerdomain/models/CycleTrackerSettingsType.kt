package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * The sections of the cycle settings screen.
 */
enum class CycleTrackerSettingsType {
    CYCLE_LENGTH,
    PERIOD_LENGTH,
}
