/*
 * Records an edit-amount tap under "food_diary" and passes all four constructor strings through as
 * snake_case params.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditAmountTapEvent(
    val screenName: String,
    val logType: String,
    val dishType: String,
    val dishName: String
):AnalyticsEvent("food_diary","edit_amount_tap", mapOf("screen_name" to screenName, "log_type" to logType, "dish_type" to dishType, "dish_name" to dishName)) {
    override fun tags(): List<String> = emptyList()
}
