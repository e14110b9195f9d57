/*
 * Builds a scale skip tap event carrying the caller's screen name as its only parameter.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleConnectSkipTapEvent(val screenName: String) : AnalyticsEvent(
    "scale",
    "scale_connect_skip_tap",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
