/*
 * Builds the "dish_recipe_view" event in category "meal_plan"; it carries the same dish fields as
 * the recipe tap event, without "result".
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * screenName defaults to "dish_details"; because it is the first parameter, a caller who leaves it
 * out must pass the remaining arguments by name.
 */
data class DishRecipeViewEvent(
    val screenName: String = "dish_details",
    val mealTime: String,
    val dishId: String,
    val dishName: String,
    val dishDay: String,
    val dishWeek: String,
    val dayStatus: String,
    val weekStatus: String,
) : AnalyticsEvent(
    "meal_plan",
    "dish_recipe_view",
    mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "dish_id" to dishId,
        "dish_name" to dishName,
        "dish_day" to dishDay,
        "dish_week" to dishWeek,
        "day_status" to dayStatus,
        "week_status" to weekStatus,
    ),
) {
    override fun tags() = listOf<String>()
}
