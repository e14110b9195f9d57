/*
 * Builds the choose_meal_plan_screen_view event, pairing the caller's dayInApp string with a
 * screen_name fixed to choose_your_meal_plan; it has no tags.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ChooseMealPlanScreenViewEvent(
    val dayInApp: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "choose_meal_plan_screen_view",
    params = mapOf(
        "screen_name" to "choose_your_meal_plan",
        "day_in_app" to dayInApp
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
