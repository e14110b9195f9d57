/*
 * Builds a food_diary edit_serving_type_tap event carrying screen, dish, log type and serving
 * type; unlike the done-tap event it has no serving value.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditServingTypeTapEvent(
    val screenName: String,
    val dishName: String,
    val logType: String,
    val servingType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_serving_type_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "log_type" to logType,
        "serving_type" to servingType
    )
) {
    override fun tags(): List<String> = emptyList()
}
