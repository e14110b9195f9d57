/*
 * Models the calendar day tap with its category, name and params passed in, not fixed in the
 * superclass call.
 */
package app.insights2

import analytics.AnalyticsEvent

class InsightsCalendarDayTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {

    override fun tags() = listOf("insights_analytics_consent")

    companion object {
        // Built once when the companion loads and then reused, so its params never vary.
        val CALENDAR_DAY_TAP = InsightsCalendarDayTapEvent(
            category = "insights",
            name = "insights_calendar_day_tap",
            params = mapOf(
                "screen_name" to "insights_calendar"
            )
        )
    }
}
