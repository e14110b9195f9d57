/*
 * Records a carbs goal success on a tracker. It has the same shape as the calories event: a screen
 * name and a screen type.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TrackerCarbsGoalSuccessEvent(
    val screenName: String,
    val screenType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "tracker_carbs_goal_success",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    )
) {
    override fun tags(): List<String> = emptyList()
}
