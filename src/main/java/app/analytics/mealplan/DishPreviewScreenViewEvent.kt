/*
 * Builds the "dish_preview_screen_view" event in category "meal_plan", putting the screen name,
 * dish name and dish id under snake_case keys for AnalyticsEvent.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class DishPreviewScreenViewEvent(
    val screenName: String,
    val dishName: String,
    val dishId: String
    ) : AnalyticsEvent("meal_plan", "dish_preview_screen_view",
    mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "dish_id" to dishId
    )
) {
    override fun tags(): List<String> = emptyList()
}
