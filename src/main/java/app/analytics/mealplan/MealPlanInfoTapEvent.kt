/*
 * Logs a tap on meal plan info, sending the caller's screen name along with the plan's id and
 * name.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class MealPlanInfoTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
    ) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_info_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
