package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Builds the same three keys as RepeatPlanTapEvent; only the event action tells them apart.
 */
data class ChooseNewPlanTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "choose_new_plan_tap",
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
