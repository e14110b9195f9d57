/*
 * Builds the band-category event logged when the connect flow shows the band-not-found screen;
 * only the activation place varies per instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectNotFoundViewEvent(
    val activationPlace: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_connect_not_found_view",
        params =
        mapOf(
            "screen_name" to "band_not_found",
            "activation_place" to activationPlace
        )
    ) {
    /**
     * No tags are attached; the list is empty for every instance.
     */
    override fun tags(): List<String> = emptyList()
}
