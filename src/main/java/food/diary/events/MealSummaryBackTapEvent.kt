/*
 * Builds a food_diary meal_summary_back_tap event; dishesCount is a String, so a count must be
 * turned into text before it becomes dishes_count.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealSummaryBackTapEvent(
    val screenName: String,
    val mealTime: String,
    val dishesCount: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_back_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "dishes_count" to dishesCount
    )
) {
    override fun tags(): List<String> = emptyList()
}
