/*
 * Describes the meal-summary feedback event, reported under the meal summary screen name rather
 * than the feedback form's.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * It has the same fields as the form send event plus result. All of them are strings and go into
 * the parameter map unchanged.
 */
data class MealSummaryFeedbackSummaryEvent(
    val mealTime: String,
    val dishesCount: String,
    val result: String,
    val caloriesAnswer: String,
    val weightAnswer: String,
    val ingredientsAnswer: String,
    val otherAnswer: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_feedback_summary",
    params = mapOf(
        "screen_name" to "meal_summary",
        "meal_time" to mealTime,
        "dishes_count" to dishesCount,
        "result" to result,
        "calories_answer" to caloriesAnswer,
        "weight_answer" to weightAnswer,
        "ingredients_answer" to ingredientsAnswer,
        "other_answer" to otherAnswer
    )
) {
    override fun tags(): List<String> = emptyList()
}
