/*
 * Records feedback on the meal summary. The screen name is fixed to meal_summary, while the caller
 * passes meal time, dish count and result as strings.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealSummaryFeedbackTapEvent(
    val mealTime: String,
    val dishesCount: String,
    val result: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_feedback_tap",
    params = mapOf(
        "screen_name" to "meal_summary",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
