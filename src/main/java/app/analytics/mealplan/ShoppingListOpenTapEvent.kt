/*
 * Builds the "shopping_list_open_tap" event in category "meal_plan"; screen_name is fixed to
 * "daily_plan", so only the meal plan id and name come from the caller.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ShoppingListOpenTapEvent(
    val mealPlanId: String,
    val mealPlanName: String,
    ) : AnalyticsEvent("meal_plan", "shopping_list_open_tap",
    mapOf(
        "screen_name" to "daily_plan",
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
