/*
 * Builds a "scale" analytics event whose only parameter is the caller's screen name, with no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectGuideTapEvent(val screenName: String) : AnalyticsEvent(
    "scale",
    "scale_connect_guide_tap",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
