/*
 * Records a tap on a tip on the heart rate statistics screen, with the tip identifier supplied by
 * the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class HeartRateTipTapEvent(
    val tip: String
) :
    AnalyticsEvent(
        category = "band",
        name = "heart_rate_tip_tap",
        params =
        mapOf(
            "screen_name" to "heart_rate_statistics_screen",
            "tip" to tip
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
