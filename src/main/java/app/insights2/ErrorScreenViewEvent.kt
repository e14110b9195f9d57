/*
 * Defines the insights analytics event for the loading error screen, carrying a caller-supplied
 * error type.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ErrorScreenViewEvent(
    val type: String
) : AnalyticsEvent(
    category = "insights",
    name = "error_screen_view",
    params = mapOf(
        "screen_name" to "insights_loading_error",
        "type" to type,
    ),
) {
    /**
     * Returns the single insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
