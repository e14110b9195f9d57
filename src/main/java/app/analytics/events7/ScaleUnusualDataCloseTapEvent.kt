/*
 * Supplies one shared, preset scale unusual-data close tap event through a companion object; the
 * constructor still takes arbitrary values.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleUnusualDataCloseTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(
    category,
    name,
    params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField publishes instance as a static field for Java callers.
        @JvmField
        val instance: ScaleUnusualDataCloseTapEvent =
            ScaleUnusualDataCloseTapEvent("scale", "scale_unusual_data_close_tap", mapOf("screen_name" to "scale_unusual_data"))
    }
}
