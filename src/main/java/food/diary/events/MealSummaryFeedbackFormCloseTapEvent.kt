/*
 * Logs a close of the meal summary feedback form. screen_name is fixed to
 * "meal_summary_feedback_form", and dishesCount is a String, so a count of 2 is passed as "2".
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * - Tap on the close icon
 */
internal data class MealSummaryFeedbackFormCloseTapEvent(
    val mealTime: String,
    val dishesCount: String,
    val buttonType: String,
) : AnalyticsEvent(
    name = "meal_summary_feedback_form_close_tap",
    category = "food_diary",
    params = mapOf(
        "screen_name" to "meal_summary_feedback_form",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
        "button_type" to buttonType,
    )
) {
    override fun tags(): List<String> = emptyList()
}
