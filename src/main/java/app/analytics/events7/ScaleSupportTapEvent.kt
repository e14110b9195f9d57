/*
 * Builds a scale support tap event whose only parameter is the caller's screen name.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleSupportTapEvent(val screenName: String) : AnalyticsEvent(
    "scale",
    "scale_support_tap",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
