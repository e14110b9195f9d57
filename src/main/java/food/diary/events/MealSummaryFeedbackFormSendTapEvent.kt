/*
 * Describes the event sent when the meal-summary feedback form is submitted, always under the
 * feedback-form screen name.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Every value, including the dish count, is passed as a string and sent unchanged under its
 * snake_case key. The four answer fields map to the calories, weight, ingredients and other keys.
 */
data class MealSummaryFeedbackFormSendTapEvent(
    val mealTime: String,
    val dishesCount: String,
    val caloriesAnswer: String,
    val weightAnswer: String,
    val ingredientsAnswer: String,
    val otherAnswer: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_feedback_form_send_tap",
    params = mapOf(
        "screen_name" to "meal_summary_feedback_form",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
        "calories_answer" to caloriesAnswer,
        "weight_answer" to weightAnswer,
        "ingredients_answer" to ingredientsAnswer,
        "other_answer" to otherAnswer
    )
) {
    override fun tags(): List<String> = emptyList()
}
