/*
 * Describes the analytics event for a tap on the banner's close control; unlike the confirm event,
 * the caller supplies the screen name.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectBannerCloseTapEvent(
    val screenName: String,
    val eventSource: String,
    val activationType: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_banner_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
        "activation_type" to activationType
    )
) {
    override fun tags(): List<String> = emptyList()
}
