/*
 * Records a location turn-on tap with a fixed screen name and the caller's result string.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleTurnOnLocationTapEvent(val result: String) : AnalyticsEvent(
    "scale",
    "scale_turn_on_location_tap",
    mapOf(
        "screen_name" to "connect_scale",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
