package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Tap on share in the shopping list. The properties match ShoppingListSharedEvent except for
 * destination.
 */
data class ShoppingListShareTapEvent(
    val mealPlanId: String,
    val mealPlanName: String,
    val shoppingListWeek: String,
    val weekStatus: String,
) :
    AnalyticsEvent(
        event_source_tab = "meal_plan",
        event_name = "shopping_list_share_tap",
        event_properties = mapOf(
            "screen_name" to "shopping_list",
            "meal_plan_id" to mealPlanId,
            "meal_plan_name" to mealPlanName,
            "shopping_list_week" to shoppingListWeek,
            "week_status" to weekStatus,
        )
    ) {
    override fun targets(): List<String> = emptyList()
}
