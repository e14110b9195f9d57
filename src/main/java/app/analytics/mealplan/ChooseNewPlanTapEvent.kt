/*
 * Builds the choose_new_plan_tap event; unlike the sale events, screen_name comes from the caller
 * and is sent with the meal plan id and name.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ChooseNewPlanTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
): AnalyticsEvent(
    category = "meal_plan",
    name = "choose_new_plan_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
