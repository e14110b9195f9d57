/*
 * Next-tap event for onb_goal_weight carrying four caller-supplied strings: goal weight, diff,
 * goal and loss type.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * Each constructor value is sent under its snake_case key.
 */
data class OnbGoalWeightNextTapEvent(
    val goalWeight: String,
    val diff: String,
    val goal: String,
    val lossType: String,
) : AnalyticsEvent("onboarding", "onb_goal_weight_next_tap", mapOf("screen_name" to "onb_goal_weight", "goal_weight" to goalWeight, "diff" to diff, "goal" to goal, "loss_type" to lossType)) {
    override fun tags(): List<String> = emptyList()
}
