/*
 * Records the user's choice in the leave-food-editing popup. The event is always tagged with the
 * nutrition_meal_summary screen name.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class LeaveFoodEditingPopupTapEvent(
    val result: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "leave_food_editing_popup_tap",
    params = mapOf(
        "screen_name" to "nutrition_meal_summary",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
