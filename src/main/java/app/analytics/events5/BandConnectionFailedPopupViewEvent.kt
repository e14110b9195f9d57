/*
 * Singleton band-category analytics event for the connection-failed popup, with its one parameter
 * fixed to band_info.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandConnectionFailedPopupViewEvent : AnalyticsEvent(
    category = "band",
    name = "band_connection_failed_popup_view",
    params = mapOf(
        "screen_name" to "band_info"
    )
) {
    override fun tags(): List<String> = listOf()
}
