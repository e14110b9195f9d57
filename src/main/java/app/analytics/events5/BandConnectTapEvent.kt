/*
 * Records a tap on a band in the search results, sending its MAC address with a fixed screen_name
 * of "search_results".
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectTapEvent(
    val macAddress: String
) : AnalyticsEvent(
    category = "band",
    name = "band_connect_tap",
    params = mapOf(
        "screen_name" to "search_results",
        "mac_address" to macAddress
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
