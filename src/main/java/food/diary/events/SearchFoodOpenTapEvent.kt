/*
 * Food diary analytics event for opening food search, with a fixed meal_log_tool_popup screen_name
 * and the caller's meal_time.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SearchFoodOpenTapEvent(
    val mealTime: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "search_food_open_tap",
    params = mapOf(
        "screen_name" to "meal_log_tool_popup",
        "meal_time" to mealTime
    )
) {
    override fun tags(): List<String> = emptyList()
}
