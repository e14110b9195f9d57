/*
 * Profile-category analytics event fixed to the profile_goal_weight screen; the goal weight
 * arrives already formatted as a string and goes unchanged into goal_weight.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class ProfileGoalWeightSaveTapEvent(
  val goalWeight: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_goal_weight_save_tap",
    params = mapOf(
        "screen_name" to "profile_goal_weight",
        "goal_weight" to goalWeight
    )
) {
    override fun tags(): List<String> = emptyList()
}
