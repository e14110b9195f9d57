package stepsevents

import analytics.AnalyticsEvent

/**
 * The step goal saved from the steps statistics dashboard; steps and delta arrive already
 * formatted as strings.
 */
data class StepsStatsGoalSaveTapEvent(
    val steps: String,
    val delta: String,
) : AnalyticsEvent(
    category = "steps",
    name = "steps_stats_goal_save_tap",
    params = mapOf(
        "screen_name" to "steps_stats_goal",
        "steps" to steps,
        "delta" to delta,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
