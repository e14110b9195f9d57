/*
 * Records a fats goal success on a tracker. It carries the screen name and screen type as given,
 * with no fixed parameters.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TrackerFatsGoalSuccessEvent(
    val screenName: String,
    val screenType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "tracker_fats_goal_success",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    )
) {
    override fun tags(): List<String> = emptyList()
}
