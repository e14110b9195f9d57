/*
 * Builds the "dish_recipe_tap" event in category "meal_plan" from nine strings, copied into the
 * parameter map in the same order they are declared.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Every parameter is a String, so a positional call that swaps two values still compiles; named
 * arguments keep each value under its intended key.
 */
data class DishRecipeTapEvent(
    val screenName: String,
    val mealTime: String,
    val result: String,
    val dishName: String,
    val dayStatus: String,
    val weekStatus: String,
    val dishWeek: String,
    val dishDay: String,
    val dishId: String
    ) : AnalyticsEvent("meal_plan", "dish_recipe_tap",
    mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "result" to result,
        "dish_name" to dishName,
        "day_status" to dayStatus,
        "week_status" to weekStatus,
        "dish_week" to dishWeek,
        "dish_day" to dishDay,
        "dish_id" to dishId
    )
) {
    override fun tags(): List<String> = emptyList()
}
