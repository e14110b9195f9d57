/*
 * Records a scale connected view with a fixed success screen name and the caller's activation
 * place; no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectedViewEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_connected_view",
    mapOf(
        "screen_name" to "scale_connect_success",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
