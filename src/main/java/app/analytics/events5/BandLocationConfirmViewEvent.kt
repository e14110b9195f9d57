/*
 * Records that the band location confirmation was viewed, as a band-category event carrying the
 * screen name and activation place as params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandLocationConfirmViewEvent(
    val screenName: String,
    val activationPlace: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_location_confirm_view",
    params = mapOf(
        "screen_name" to screenName,
        "activation_place" to activationPlace,
    )
) {
    override fun tags(): List<String> = emptyList()
}
