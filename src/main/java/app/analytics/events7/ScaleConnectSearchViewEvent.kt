/*
 * Records a scale search view with a fixed screen name, the caller's activation place, and no
 * tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectSearchViewEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_connect_search_view",
    mapOf(
        "screen_name" to "search_scale",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
