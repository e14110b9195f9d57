/*
 * Defines one constant analytics event in the fasting category, named daily_meal_plan_tap, whose
 * params hold only screen_name set to fast_details.
 */
package analytics.fasting

import analytics.AnalyticsEvent

class DailyMealPlanTapEvent(
    category: String,
    name: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {
        @JvmField
        val DAILY_MEAL_PLAN =
            DailyMealPlanTapEvent(
                "fasting",
                "daily_meal_plan_tap",
                mapOf(
                    "screen_name" to "fast_details"
                )
            )
    }
}
