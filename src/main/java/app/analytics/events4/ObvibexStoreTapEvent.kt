/*
 * Builds a store-tap analytics event that records the tapped url alongside the fixed screen_name
 * "more_screen".
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class ObvibexStoreTapEvent(
    val url: String
) : AnalyticsEvent(
    "more",
    "obvibex_store_tap",
    mapOf(
        "screen_name" to "more_screen",
        "url" to url
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
