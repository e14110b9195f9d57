/*
 * Records "band_try_again_tap" in category "band", with the screen name as its only parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandTryAgainTapEvent(
    val screenName: String
) : AnalyticsEvent(
    "band", "band_try_again_tap",
    mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags() = listOf<String>()
}
