package app.analytics.profile

import qk.AnalyticsEvent

/**
 * goalWeight arrives as a string; units and rounding are the caller's choice.
 */
public data class ProfileGoalWeightSaveTapEvent(
  val goalWeight: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "profile_goal_weight_save_tap",
    params = mapOf(
        "screen_name" to "profile_goal_weight",
        "goal_weight" to goalWeight
    )
) {
    override fun getPages(): List<String> = emptyList()
}
