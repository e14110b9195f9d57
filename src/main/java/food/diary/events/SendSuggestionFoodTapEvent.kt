/*
 * Builds a food_diary send_suggestion_food_tap event whose screen_name, food_string and dish_name
 * parameters all come straight from the caller's three strings.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SendSuggestionFoodTapEvent(
    val screenName: String,
    val foodString: String,
    val dishName: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "send_suggestion_food_tap",
    params = mapOf(
        "screen_name" to screenName,
        "food_string" to foodString,
        "dish_name" to dishName
    )
) {
    override fun tags(): List<String> = emptyList()
}
