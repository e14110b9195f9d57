/*
 * Describes the change_meal_plan_next_tap event in the meal_plan category; all five constructor
 * values pass straight into the params map under snake_case keys, and tags() returns an empty
 * list.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ChangeMealPlanNextTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
    val dishName: String,
    val dishId: String,
): AnalyticsEvent(
    category = "meal_plan",
    name = "change_meal_plan_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
        "dish_name" to dishName,
        "dish_id" to dishId
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
