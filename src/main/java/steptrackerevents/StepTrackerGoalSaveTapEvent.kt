package steptrackerevents

import analytics.AnalyticsEvent

/**
 * The step goal saved from the step tracker; steps and delta arrive already formatted as strings.
 */
data class StepTrackerGoalSaveTapEvent(
    val steps: String,
    val delta: String,
) : AnalyticsEvent(
    category = "step_tracker",
    name = "step_tracker_goal_save_tap",
    params = mapOf(
        "screen_name" to "step_tracker_goal",
        "steps" to steps,
        "delta" to delta,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
