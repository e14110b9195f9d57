/*
 * Calendar open tap event class that takes any category, name and params, plus one prebuilt
 * companion instance.
 */
package app.insights2

import analytics.AnalyticsEvent

class InsightsCalendarOpenTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {

    override fun tags() = listOf("insights_analytics_consent")

    companion object {
        // Here screen_name is insights_screen, not the insights_calendar used by the day tap and
        // screen view.
        val CALENDAR_OPEN_TAP = InsightsCalendarOpenTapEvent(
            category = "insights",
            name = "insights_calendar_open_tap",
            params = mapOf(
                "screen_name" to "insights_screen"
            )
        )
    }
}
