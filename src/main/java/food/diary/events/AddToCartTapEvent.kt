/*
 * Builds the add-to-cart analytics event. The thirteen constructor strings go into the params map
 * under snake_case keys, next to the fixed name "add_to_cart_tap" and category "food_diary". Every
 * value is a String, so the caller must format numbers such as calories or the search position; a
 * dishNumInSearch of "3" is stored as "dish_num_in_search" to "3".
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * - Logged when user adds a dish to the cart
 */
internal data class AddToCartTapEvent(
    val screenName: String,
    val dishName: String,
    val eventSourceTab: String,
    val logType: String,
    val searchString: String,
    val servingSizeCalories: String,
    val servingSizeWeight: String,
    val brand: String,
    val mealTime: String,
    val dishType: String,
    val dishSearchSource: String,
    val verified: String,
    val dishNumInSearch: String,
) : AnalyticsEvent(
    name = "add_to_cart_tap",
    category = "food_diary",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "event_source_tab" to eventSourceTab,
        "log_type" to logType,
        "search_string" to searchString,
        "serving_size_calories" to servingSizeCalories,
        "serving_size_weight" to servingSizeWeight,
        "brand" to brand,
        "meal_time" to mealTime,
        "dish_type" to dishType,
        "dish_search_source" to dishSearchSource,
        "verified" to verified,
        "dish_num_in_search" to dishNumInSearch,
    )
) {
    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()
}
