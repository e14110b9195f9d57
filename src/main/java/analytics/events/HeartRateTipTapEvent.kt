/*
 * Records a tap on a heart rate tip; the tip string is passed through unchanged as the tip param.
 */
package analytics.events

import analytics.AnalyticsEvent

data class HeartRateTipTapEvent(
    val tip: String
) : AnalyticsEvent(
    category = "for_me",
    name = "heart_rate_tip_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "tip" to tip
    )
) {
    override fun tags(): List<String> = emptyList()
}
