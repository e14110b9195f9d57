/*
 * Builds a "scale" analytics event named scale_location_view, whose params pair the fixed screen
 * name connect_scale with the caller's activation place; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleLocationViewEvent(
    val activationPlace: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_location_view",
    params = mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace,
    )
) {
    override fun tags(): List<String> = emptyList()
}
