/*
 * Logs the turn-on-location screen view in the band flow, taking both screen name and activation
 * place from the caller, like the connect screen event.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandTurnOnLocationViewEvent(
    val screenName: String,
    val activationPlace: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_turn_on_location_view",
        params =
        mapOf(
            "screen_name" to screenName,
            "activation_place" to activationPlace
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
