/*
 * Builds a food_diary delete_all_food_popup_tap event for the nutrition_edit_meal_weight screen,
 * forwarding result unchanged as the result parameter.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DeleteAllFoodPopupTapEvent(val result: String) : AnalyticsEvent(
    category = "food_diary",
    name = "delete_all_food_popup_tap",
    params = mapOf(
        "screen_name" to "nutrition_edit_meal_weight",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
