/*
 * Describes removing a dish from the cart as the "delete_from_cart_tap" event in "food_diary".
 * Each of the eight constructor strings becomes one params entry; for example, servingType is
 * stored under "serving_type".
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * * Logged when user removes a dish from the cart
 */
internal data class DeleteFromCartTapEvent(
    val screenName: String,
    val mealTime: String,
    val logType: String,
    val dishType: String,
    val dishName: String,
    val servingSizeCalories: String,
    val brand: String,
    val servingType: String,
) : AnalyticsEvent(
    name = "delete_from_cart_tap",
    category = "food_diary",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "log_type" to logType,
        "dish_type" to dishType,
        "dish_name" to dishName,
        "serving_size_calories" to servingSizeCalories,
        "brand" to brand,
        "serving_type" to servingType
    )
) {
    /**
     * Returns an empty tag list.
     */
    override fun tags(): List<String> = emptyList()
}
