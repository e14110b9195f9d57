/*
 * Records a calories goal success on a tracker. The event is tagged with the screen name and
 * screen type strings the caller supplies.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TrackerCaloriesGoalSuccessEvent(
    val screenName: String,
    val screenType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "tracker_calories_goal_success",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    )
) {
    override fun tags(): List<String> = emptyList()
}
