package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * dayInApp is taken as a String; callers convert any count before passing it.
 */
data class ChooseMealPlanScreenViewEvent(
    val dayInApp: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "choose_meal_plan_screen_view",
    properties = mapOf(
        "screen_name" to "choose_your_meal_plan",
        "day_in_app" to dayInApp
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
