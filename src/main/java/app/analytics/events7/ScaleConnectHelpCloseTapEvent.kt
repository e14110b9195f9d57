/*
 * Supplies one shared, preset scale help-close tap event through a companion object, with screen
 * name "help_scale" and no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleConnectHelpCloseTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(
    category,
    name,
    params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField lets Java code read instance as a plain static field.
        @JvmField
        val instance: ScaleConnectHelpCloseTapEvent =
            ScaleConnectHelpCloseTapEvent("scale", "scale_connect_help_close_tap", mapOf("screen_name" to "help_scale"))
    }
}
