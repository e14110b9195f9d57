/*
 * Records a tap that opens dish details. Each of the five constructor strings becomes one
 * snake_case parameter, so the map always holds exactly five entries.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishDetailsTapEvent(
    val screenName: String,
    val dishName: String,
    val logType: String,
    val dishType: String,
    val tapPlace: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_details_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "log_type" to logType,
        "dish_type" to dishType,
        "tap_place" to tapPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
