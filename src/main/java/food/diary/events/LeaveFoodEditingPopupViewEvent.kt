/*
 * Singleton event for showing the leave-food-editing popup. Its screen name is fixed to
 * nutrition_meal_summary.
 */
package food.diary.events

import analytics.AnalyticsEvent

object LeaveFoodEditingPopupViewEvent : AnalyticsEvent(
    category = "food_diary",
    name = "leave_food_editing_popup_view",
    params = mapOf("screen_name" to "nutrition_meal_summary")
) {
    override fun tags(): List<String> = emptyList()
}
