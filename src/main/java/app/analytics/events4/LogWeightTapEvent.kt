/*
 * Builds a "log_weight_tap" event whose only parameter is the screen_name passed in by the caller.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class LogWeightTapEvent(
    val screenName: String
) : AnalyticsEvent(
    "more",
    "log_weight_tap",
    mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
