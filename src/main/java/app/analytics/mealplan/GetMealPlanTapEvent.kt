/*
 * Logs the meal-plan tap that requests a plan from a dish, passing all five constructor values
 * through unchanged as event parameters under snake_case keys.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class GetMealPlanTapEvent(
    val screenName: String,
    val dishName: String,
    val dishId: String,
    val mealPlanId: String,
    val mealPlanName: String,
    ) : AnalyticsEvent(
    category = "meal_plan",
    name = "get_meal_plan_tap",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "dish_id" to dishId,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
