/*
 * Supplies one shared food_diary event, delete_all_food_popup_view, whose only parameter is the
 * nutrition_edit_meal_weight screen name, with no tags.
 */
package food.diary.events

import analytics.AnalyticsEvent

class DeleteAllFoodPopupViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Every value is fixed, so this single object serves every report of this view.
        val instance = DeleteAllFoodPopupViewEvent(
            category = "food_diary",
            name = "delete_all_food_popup_view",
            params = mapOf(
                Pair("screen_name", "nutrition_edit_meal_weight")
            )
        )
    }
}
