/*
 * Builds a scale preview view event: the screen name is fixed, the activation place comes from the
 * caller, and tags are empty.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectScreenViewEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_connect_screen_view",
    mapOf(
        "screen_name" to "connect_scale_preview",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
