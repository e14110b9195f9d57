package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * activationPlace passes through unchanged; screen_name is always connect_scale.
 */
data class ScaleSelectedEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_selected",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
