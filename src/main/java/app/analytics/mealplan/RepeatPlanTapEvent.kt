/*
 * Builds the repeat_plan_tap event; screen name, meal plan id and meal plan name are all
 * caller-supplied strings placed into params, and tags() is empty.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class RepeatPlanTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
): AnalyticsEvent(
    category = "meal_plan",
    name = "repeat_plan_tap",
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
