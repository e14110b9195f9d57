/*
 * Analytics event for viewing the band account screen, sent with a fixed account screen name plus
 * the caller's activation place.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandAccountViewEvent(val activationPlace: String) : AnalyticsEvent(
    category = "band",
    name = "band_account_view",
    mapOf(
        "screen_name" to "account_screen",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
