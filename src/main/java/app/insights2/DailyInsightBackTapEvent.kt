/*
 * Defines the insights analytics event for a back tap on the daily insight, with the screen name
 * fixed to insights_screen.
 */
package app.insights2

import analytics.AnalyticsEvent

data class DailyInsightBackTapEvent(
    val insProgress: String,
    val chapter: String,
) : AnalyticsEvent(
    category = "insights",
    name = "daily_insight_back_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "ins_progress" to insProgress,
        "chapter" to chapter,
    ),
) {
    /**
     * Returns one tag, insights_analytics_consent, as every event in this package does.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
