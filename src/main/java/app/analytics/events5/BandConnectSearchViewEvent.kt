/*
 * Records the searching-band screen view in the band category, with the activation place as its
 * only caller-supplied parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectSearchViewEvent(val activationPlace: String) :
    AnalyticsEvent(
        category = "band",
        name = "band_connect_search_view",
        params = mapOf(
            "screen_name" to "searching_band",
            "activation_place" to activationPlace
        )
    ) {

    override fun tags(): List<String> = emptyList()
}
