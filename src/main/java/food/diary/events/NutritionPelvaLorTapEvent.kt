/*
 * Sends the event named nutrition_meal_edit_tap with the meal time, nutrition score, calories,
 * meal type and score result type supplied by the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * All six constructor values map one-to-one onto params, and no constant screen_name is added.
 */
data class NutritionPelvaLorTapEvent(
    val screenName: String,
    val mealTime: String,
    val mealNutritionScore: String,
    val mealCalories: String,
    val mealType: String,
    val scoreResultType: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "nutrition_meal_edit_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "meal_nutrition_score" to mealNutritionScore,
        "meal_calories" to mealCalories,
        "meal_type" to mealType,
        "score_result_type" to scoreResultType
    ),
) {
    override fun tags(): List<String> = emptyList()
}
