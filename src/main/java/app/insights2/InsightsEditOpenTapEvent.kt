/*
 * Insights analytics event for a tap that opens insights editing, reporting only the caller's
 * screen name.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsEditOpenTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_edit_open_tap",
    params = mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
