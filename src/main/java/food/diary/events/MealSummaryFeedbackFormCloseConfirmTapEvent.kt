/*
 * Builds a food_diary meal_summary_feedback_form_close_confirm_tap event; the screen name is fixed
 * to meal_summary_feedback_form, while meal time, dish count and result come from the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealSummaryFeedbackFormCloseConfirmTapEvent(
    val mealTime: String,
    val dishesCount: String,
    val result: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_feedback_form_close_confirm_tap",
    params = mapOf(
        "screen_name" to "meal_summary_feedback_form",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
