/*
 * Logs that a shopping list was shared, with the same parameters as the share tap event plus the
 * destination, under the event name shopping_list_shared.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ShoppingListSharedEvent(
    val mealPlanId: String,
    val mealPlanName: String,
    val shoppingListWeek: String,
    val weekStatus: String,
    val destination: String,
) :
    AnalyticsEvent(
        category = "meal_plan",
        name = "shopping_list_shared",
        params = mapOf(
            "screen_name" to "shopping_list",
            "meal_plan_id" to mealPlanId,
            "meal_plan_name" to mealPlanName,
            "shopping_list_week" to shoppingListWeek,
            "week_status" to weekStatus,
            "destination" to destination,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
