/*
 * Builds the food_diary event for leaving the nutrition view. Seven caller strings map one to one
 * onto snake_case param keys, and the screen name is supplied rather than fixed.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Every field, including score and calories, is typed String, so callers turn values into text
 * before building the event.
 */
data class LeaveNutritionTapEvent(
    val screenName: String,
    val mealTime: String,
    val mealNutritionScore: String,
    val mealCalories: String,
    val button: String,
    val scoreResultType: String,
    val mealType: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "leave_nutrition_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "meal_nutrition_score" to mealNutritionScore,
        "meal_calories" to mealCalories,
        "button" to button,
        "score_result_type" to scoreResultType,
        "meal_type" to mealType,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
