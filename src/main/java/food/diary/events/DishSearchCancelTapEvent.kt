/*
 * Builds the food_diary event for a tap on the dish search cancel control. It forwards four caller
 * strings unchanged as params.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * cart is a single String, so the caller must flatten whatever it describes into text first.
 */
data class DishSearchCancelTapEvent(
    val screenName: String,
    val searchString: String,
    val buttonType: String,
    val cart: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "dish_search_cancel_tap",
    params = mapOf(
        "screen_name" to screenName,
        "search_string" to searchString,
        "button_type" to buttonType,
        "cart" to cart,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
