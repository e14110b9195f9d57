/*
 * Provides one shared, prebuilt "band_notifications_tap" event whose screen name is "band_info".
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class IxviBexTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = listOf()
    companion object {
        // @JvmField makes this reachable from Java as a static field without a getter.
        @JvmField
        val ixviBexEvent: IxviBexTapEvent = IxviBexTapEvent(
            "band",
            "band_notifications_tap",
            mapOf("screen_name" to "band_info")
        )
    }
}
