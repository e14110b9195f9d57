package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * A singleton whose screen_name is always band_info.
 */
object BandConnectionFailedPopupViewEvent : AnalyticsEvent(
    eventType = "band",
    eventName = "band_connection_failed_popup_view",
    map = mapOf(
        "screen_name" to "band_info"
    )
) {
    override val tags: List<String> = listOf()
}
