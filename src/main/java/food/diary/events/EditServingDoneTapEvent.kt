/*
 * Builds a food_diary edit_serving_done_tap event; its five string properties map one to one onto
 * snake_case parameters, so serving travels as text, not a number.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditServingDoneTapEvent(
    val screenName: String,
    val dishName: String,
    val serving: String,
    val logType: String,
    val servingType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_serving_done_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "serving" to serving,
        "log_type" to logType,
        "serving_type" to servingType
    )
) {
    override fun tags(): List<String> = emptyList()
}
