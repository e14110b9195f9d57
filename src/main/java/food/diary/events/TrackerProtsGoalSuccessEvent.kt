package food.diary.events

import priviza.analytics.base.AnalyticsEvent

/**
 * Both screen values come from the caller and are sent exactly as passed.
 */
data class TrackerProtsGoalSuccessEvent(
    val screenName: String,
    val screenType: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "tracker_prots_goal_success",
    properties = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    ),
) {
    override fun services(): List<String> = emptyList()
}
