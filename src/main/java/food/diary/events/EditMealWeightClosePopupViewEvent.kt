/*
 * Analytics event for viewing a popup that carries screen_name, log_type and dish_type from the
 * constructor; unlike the confirm event, it has no result.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditMealWeightClosePopupViewEvent(
    val screenName: String,
    val logType: String,
    val dishType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_meal_weight_close_popup_view",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType,
        "dish_type" to dishType
    )
) {
    override fun tags(): List<String> = emptyList()
}
