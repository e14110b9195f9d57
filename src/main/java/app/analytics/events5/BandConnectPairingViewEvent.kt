/*
 * Builds the band pairing-screen view event; the screen name is fixed to pairing_band and the
 * activation place comes from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectPairingViewEvent(
    val activationPlace: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_connect_pairing_view",
        params =
        mapOf(
            "screen_name" to "pairing_band",
            "activation_place" to activationPlace
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
