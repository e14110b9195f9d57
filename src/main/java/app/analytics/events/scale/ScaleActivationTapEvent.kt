/*
 * The scale_activation_tap event under the scale category, with two string params per instance.
 */
package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * activationPlace passes through unchanged; screen_name is always connect_scale_preview.
 */
data class ScaleActivationTapEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_activation_tap",
    mapOf(
        "screen_name" to "connect_scale_preview",
        "activation_place" to activationPlace
    )
) {
    /**
     * Empty, so withParams carries no tags over.
     */
    override fun tags(): List<String> = emptyList()
}
