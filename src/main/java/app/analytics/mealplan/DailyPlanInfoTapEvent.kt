/*
 * Builds the "daily_plan_info_tap" event in category "meal_plan", handing AnalyticsEvent a map
 * whose snake_case keys carry the three constructor values unchanged.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class DailyPlanInfoTapEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
) : AnalyticsEvent(
    "meal_plan",
    "daily_plan_info_tap",
    mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
    ),
) {
    override fun tags() = listOf<String>()
}
