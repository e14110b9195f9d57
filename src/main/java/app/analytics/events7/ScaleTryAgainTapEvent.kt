/*
 * Builds a scale try-again tap event whose only parameter is the caller's screen name.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleTryAgainTapEvent(val screenName: String) : AnalyticsEvent(
    "scale",
    "scale_try_again_tap",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
