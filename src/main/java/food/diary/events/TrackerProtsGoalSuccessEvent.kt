/*
 * Records the tracker_prots_goal_success event under category food_diary, with the screen name and
 * screen type supplied by the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TrackerProtsGoalSuccessEvent(
    val screenName: String,
    val screenType: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "tracker_prots_goal_success",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    ),
) {
    override fun tags(): List<String> = emptyList()
}
