/*
 * Builds a scale start tap event with a fixed preview screen name and the caller's activation
 * place.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectStartTapEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_connect_start_tap",
    mapOf(
        "screen_name" to "connect_scale_preview",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
