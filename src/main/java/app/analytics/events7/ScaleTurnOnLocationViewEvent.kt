/*
 * Records a location turn-on view with a fixed screen name and the caller's activation place.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleTurnOnLocationViewEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_turn_on_location_view",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
