package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Unlike the other screen-view events here, the screen name is passed in rather than fixed.
 */
data class CongratsScreenViewEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "congrats_screen_view",
    properties = mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
