/*
 * Logs a view of the meal summary feedback form with the same fixed screen_name as the close
 * event, plus the meal time and dish count.
 */
package food.diary.events

import analytics.AnalyticsEvent

internal data class MealSummaryFeedbackFormScreenViewEvent(
    val mealTime: String,
    val dishesCount: String,
) : AnalyticsEvent(
    name = "meal_summary_feedback_form_screen_view",
    category = "food_diary",
    params = mapOf(
        "screen_name" to "meal_summary_feedback_form",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
    )
) {
    override fun tags(): List<String> = emptyList()
}
