/*
 * Supplies one shared, preset scale open tap event through a companion object, reported from
 * screen "more_tab".
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleOpenTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(
    category,
    name,
    params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField lets Java code reach instance directly as a static field.
        @JvmField
        val instance: ScaleOpenTapEvent =
            ScaleOpenTapEvent("scale", "scale_open_tap", mapOf("screen_name" to "more_tab"))
    }
}
