/*
 * Describes the band search results screen view as an analytics event, pairing a fixed screen name
 * with the caller's activation place and MAC address.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectSearchResultsViewEvent(
    val activationPlace: String,
    val macAddress: String
) : AnalyticsEvent(
    category = "band",
    name = "band_connect_search_results_view",
    params = mapOf(
        "screen_name" to "search_results",
        "activation_place" to activationPlace,
        "mac_address" to macAddress
    )

) {
    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = listOf()
}
