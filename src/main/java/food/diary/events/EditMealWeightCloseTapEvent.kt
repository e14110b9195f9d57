/*
 * Food diary analytics event whose three constructor strings map to params; dishesChanged is a
 * String, so callers must format any count or flag themselves.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditMealWeightCloseTapEvent(
    val screenName: String,
    val logType: String,
    val dishesChanged: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_meal_weight_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType,
        "dishes_changed" to dishesChanged
    )
) {
    override fun tags(): List<String> = emptyList()
}
