/*
 * Logs the tap that starts sharing a shopping list, identifying the plan and the list's week and
 * week status, with screen_name fixed to shopping_list.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ShoppingListShareTapEvent(
    val mealPlanId: String,
    val mealPlanName: String,
    val shoppingListWeek: String,
    val weekStatus: String,
) :
    AnalyticsEvent(
        category = "meal_plan",
        name = "shopping_list_share_tap",
        params = mapOf(
            "screen_name" to "shopping_list",
            "meal_plan_id" to mealPlanId,
            "meal_plan_name" to mealPlanName,
            "shopping_list_week" to shoppingListWeek,
            "week_status" to weekStatus,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
