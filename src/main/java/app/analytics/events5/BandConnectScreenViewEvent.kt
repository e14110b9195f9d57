/*
 * Builds the band connect screen view event, where both the screen name and the activation place
 * come from the caller rather than being fixed here.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectScreenViewEvent(
    val screenName: String,
    val activationPlace: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_connect_screen_view",
        params =
        mapOf(
            "screen_name" to screenName,
            "activation_place" to activationPlace
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
