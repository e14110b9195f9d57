/*
 * Three values labelling where a step goal change comes from.
 */
package com.jalvivo.obvibex.common.sources

enum class StepGoalChangeSource {
    PROFILE,
    STEP_TRACKER,
    STEPS_STATS_DASHBOARD
}
