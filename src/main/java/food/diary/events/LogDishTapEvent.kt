/*
 * Builds the food_diary event for logging a dish. Eight caller strings describe the dish, its
 * serving size, brand, meal time and whether it was already logged, and each lands under a
 * snake_case key.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * dishAlreadyLogged is a String, not a Boolean, so the caller chooses its textual form.
 */
data class LogDishTapEvent(
    val screenName: String,
    val dishName: String,
    val servingSizeWeight: String,
    val servingSizeCalories: String,
    val logType: String,
    val brand: String,
    val mealTime: String,
    val dishAlreadyLogged: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "log_dish_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "serving_size_weight" to servingSizeWeight,
        "serving_size_calories" to servingSizeCalories,
        "log_type" to logType,
        "brand" to brand,
        "meal_time" to mealTime,
        "dish_already_logged" to dishAlreadyLogged,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
