package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * Which end of a period the calendar edit touched.
 */
enum class CycleTrackerEditingPlace {
    PERIOD_START,
    PERIOD_END,
}
