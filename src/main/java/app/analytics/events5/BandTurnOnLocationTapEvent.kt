/*
 * Records a tap on the turn-on-location prompt, sending the caller's screen name and result
 * strings unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandTurnOnLocationTapEvent(
    val screenName: String,
    val result: String
) : AnalyticsEvent(
    "band",
    "band_turn_on_location_tap",
    mapOf(
        "screen_name" to screenName,
        "result" to result
    )
) {
    override fun tags(): List<String> = listOf()
}
