/*
 * Logs the meal-plan home screen view, forwarding the caller's screen, plan, and day and week
 * values as parameters.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * event_source_tab is always sent as meal_plan and has no constructor property, so copy() cannot
 * change it.
 */
data class HomeScreenViewEvent(
    val screenName: String,
    val dayInApp: String,
    val mealPlanId: String,
    val mealPlanName: String,
    val currentDay: String,
    val currentWeek: String,
    ) : AnalyticsEvent(
    category = "meal_plan",
    name = "home_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "day_in_app" to dayInApp,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
        "event_source_tab" to "meal_plan",
        "current_day" to currentDay,
        "current_week" to currentWeek,
    )
) {
    override fun tags(): List<String> = emptyList()
}
