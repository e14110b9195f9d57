/*
 * Builds a food_diary meal_summary_close_tap event with the same three parameters as the back-tap
 * event, differing only in the event name.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealSummaryCloseTapEvent(
    val screenName: String,
    val mealTime: String,
    val dishesCount: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "dishes_count" to dishesCount
    )
) {
    override fun tags(): List<String> = emptyList()
}
