/*
 * Describes the food-diary analytics event for viewing the added-food cart, sending a fixed screen
 * name plus the given item count and log type.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AddedFoodCartScreenViewEvent(
    val totalItems: String,
    val logType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "added_food_cart_screen_view",
    params = mapOf(
        "screen_name" to "added_food_cart",
        "total_items" to totalItems,
        "log_type" to logType
    )
) {
    override fun tags(): List<String> = emptyList()
}
