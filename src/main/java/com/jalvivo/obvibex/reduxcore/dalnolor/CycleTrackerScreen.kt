package com.jalvivo.obvibex.reduxcore.dalnolor

/**
 * The period tracker's screens, as analytics and the calendar actions name them.
 */
enum class CycleTrackerScreen {
    MAIN,
    CALENDAR_VIEW,
    CALENDAR_EDIT,
    CYCLE_SETTINGS,
}
