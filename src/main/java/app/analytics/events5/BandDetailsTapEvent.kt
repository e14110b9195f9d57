/*
 * Records "band_details_tap" in category "band", passing the caller's screen name and band status
 * through as parameters.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDetailsTapEvent(
    val screenName: String, val bandStatus: String
) : AnalyticsEvent(
    category = "band",
    name = "band_details_tap",
    params = mapOf(
        "screen_name" to screenName,
        "band_status" to bandStatus,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
