package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * The screen name comes from the caller; equal arguments give equal events, since this is a data
 * class.
 */
data class RepeatPlanTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "repeat_plan_tap",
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
