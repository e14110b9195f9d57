/*
 * Records a band being picked on the search results screen, sending the caller's MAC address
 * string as the only variable parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandChooseTapEvent(
    val macAddress: String
) : AnalyticsEvent(
    "band",
    "band_choose_tap",
    mapOf(
        "screen_name" to "search_results",
        "mac_address" to macAddress
    )
) {
    override fun tags(): List<String> = listOf()
}
