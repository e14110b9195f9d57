/*
 * Insights analytics event for an error shown on the insights edit screen, sending the fixed
 * screen name plus the given type and error strings.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsEditErrorViewEvent(
    val type: String,
    val error: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_edit_error_view",
    params = mapOf(
        "screen_name" to "insights_edit_screen",
        "type" to type,
        "error" to error,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
