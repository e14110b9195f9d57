/*
 * Describes the food-diary event for tapping a suggested dish, sending the caller's screen name
 * and the dish name.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SuggestFoodTapEvent(val screenName: String, val dishName: String) : AnalyticsEvent(
    category = "food_diary",
    name = "suggest_food_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
