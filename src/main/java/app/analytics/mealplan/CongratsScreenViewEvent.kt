/*
 * Builds the congrats_screen_view event from a caller-supplied screen name plus meal plan id and
 * name; the param keys match the plan tap events.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class CongratsScreenViewEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "congrats_screen_view",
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
