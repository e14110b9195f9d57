/*
 * Records a view of the edit-dish screen and sends the screen name, brand, log type and dish name
 * as "food_diary" params.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditDishScreenViewEvent(
    val screenName: String,
    val brand: String,
    val logType: String,
    val dishName: String
) :AnalyticsEvent("food_diary","edit_dish_screen_view", mapOf("screen_name" to screenName, "brand" to brand, "log_type" to logType, "dish_name" to dishName)) {
    override fun tags(): List<String> = emptyList()
}
