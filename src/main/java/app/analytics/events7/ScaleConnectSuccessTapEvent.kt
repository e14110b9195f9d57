/*
 * Supplies one shared, preset scale connect-success tap event through a companion object, with
 * empty tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleConnectSuccessTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(
    category,
    name,
    params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField makes instance a static field, so Java callers need no Companion reference.
        @JvmField
        val instance: ScaleConnectSuccessTapEvent =
            ScaleConnectSuccessTapEvent("scale", "scale_connect_success_tap", mapOf("screen_name" to "scale_connect_success"))
    }
}
