package com.jalvivo.obvibex.reduxcore.steptracker

/**
 * The screen a step-tracker permission flow was started from.
 */
enum class StepTrackerSource {
    STEP_TRACKER,
    STATISTICS_BOTTOM_TAB,
    STATISTICS_MORE_TAB,
}
