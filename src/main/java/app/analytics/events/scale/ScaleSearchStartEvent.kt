package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * activationPlace passes through unchanged; screen_name is always connect_scale.
 */
data class ScaleSearchStartEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_search_start",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
