/*
 * Onboarding event onb_main_goal_next_tap with three params: screen_name fixed at main_goal, plus
 * the caller's gender and mainGoal strings under gender and main_goal.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbMainGoalNextTapEvent(
    val gender: String,
    val mainGoal: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_main_goal_next_tap",
    params = mapOf(
        "screen_name" to "main_goal",
        "gender" to gender,
        "main_goal" to mainGoal,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
