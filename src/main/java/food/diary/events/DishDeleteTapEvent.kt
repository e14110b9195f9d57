/*
 * Records a tap on deleting a dish. All five constructor strings go into the parameter map under
 * snake_case keys, so callers must format every value as text, lastDish included.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishDeleteTapEvent(
    val screenName: String,
    val logType: String,
    val dishName: String,
    val dishType: String,
    val lastDish: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_delete_tap",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType,
        "dish_name" to dishName,
        "dish_type" to dishType,
        "last_dish" to lastDish
    )
) {
    override fun tags(): List<String> = emptyList()
}
