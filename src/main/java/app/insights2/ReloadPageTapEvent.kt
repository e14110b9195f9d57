/*
 * Reload tap event for the insights_loading_error screen. The caller's type string is stored as
 * the type param.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ReloadPageTapEvent(
    val type: String,
) : AnalyticsEvent(
    category = "insights",
    name = "reload_page_tap",
    params = mapOf(
        "screen_name" to "insights_loading_error",
        "type" to type,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
