/*
 * Models the calendar screen view. The constructor accepts any category, name and params, and the
 * companion supplies the fixed insights variant.
 */
package app.insights2

import analytics.AnalyticsEvent

class InsightsCalendarScreenViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {

    override fun tags() = listOf("insights_analytics_consent")

    companion object {
        // Created once with the companion. Its params carry only screen_name, so nothing about a
        // specific day is recorded.
        val CALENDAR_SCREEN_VIEW = InsightsCalendarScreenViewEvent(
            category = "insights",
            name = "insights_calendar_screen_view",
            params = mapOf(
                "screen_name" to "insights_calendar"
            )
        )
    }
}
