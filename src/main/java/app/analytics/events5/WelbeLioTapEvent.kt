/*
 * Records a tap under the event name "band_support_tap" in category "band", with the caller's
 * screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelbeLioTapEvent(
    val screenName: String
) : AnalyticsEvent(
    "band", "band_support_tap",
    mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags() = listOf<String>()
}
