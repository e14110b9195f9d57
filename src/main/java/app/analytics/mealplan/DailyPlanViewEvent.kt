/*
 * Builds the "daily_plan_view" event in category "meal_plan"; the five constructor strings go into
 * the parameter map as they are, so the current day and week are sent as text rather than numbers.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class DailyPlanViewEvent(
    val screenName: String,
    val mealPlanId: String,
    val currentDay: String,
    val currentWeek: String,
    val mealPlanName: String,
    ) : AnalyticsEvent("meal_plan", "daily_plan_view",
    mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "current_day" to currentDay,
        "current_week" to currentWeek,
        "meal_plan_name" to mealPlanName

        )
) {
    override fun tags(): List<String> = emptyList()
}
