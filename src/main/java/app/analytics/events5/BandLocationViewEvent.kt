/*
 * Records "band_location_view" with the screen fixed to "connect_band" and the caller's activation
 * place as its only variable.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandLocationViewEvent(
    val activationPlace: String
) : AnalyticsEvent(
    "band", "band_location_view",
    mapOf(
        "screen_name" to "connect_band",
        "activation_place" to activationPlace,
    )
) {
    override fun tags() = listOf<String>()
}
