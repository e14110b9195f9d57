/*
 * Defines the insights analytics event for a failure popup, with the screen name set by the caller
 * and the type fixed to backend_error.
 */
package app.insights2

import analytics.AnalyticsEvent

data class FailPopupViewEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "insights",
    name = "fail_popup_view",
    params = mapOf(
        "screen_name" to screenName,
        "type" to "backend_error",
    ),
) {
    /**
     * Returns the insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
