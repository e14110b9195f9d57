/*
 * Records a tap on a macro in a meal's nutrition view, sending the meal time, nutrition score and
 * calories with the tapped macro's name and value.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Each of the six constructor values maps to exactly one param, and no constant params are added.
 */
data class NutritionMacrosTapEvent(
    val screenName: String,
    val mealTime: String,
    val mealNutritionScore: String,
    val mealCalories: String,
    val macrosName: String,
    val macrosValue: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "nutrition_macros_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "meal_nutrition_score" to mealNutritionScore,
        "meal_calories" to mealCalories,
        "macros_name" to macrosName,
        "macros_value" to macrosValue
    ),
) {
    override fun tags(): List<String> = emptyList()
}
