/*
 * Supplies one shared, preset scale skip-confirm tap event through a companion object; the
 * constructor still accepts any values.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

class ScaleConnectSkipConfirmTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(
    category,
    name,
    params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField exposes instance to Java callers as a static field without a getter.
        @JvmField
        val instance: ScaleConnectSkipConfirmTapEvent =
            ScaleConnectSkipConfirmTapEvent("scale", "scale_connect_skip_confirm_tap", mapOf("screen_name" to "connect_scale_later"))
    }
}
