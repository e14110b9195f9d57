/*
 * Defines the insights analytics event for opening a daily insight; the caller supplies progress,
 * chapter and insight state, and the screen name is fixed.
 */
package app.insights2

import analytics.AnalyticsEvent

data class DailyInsightOpenTapEvent(
    val insProgress: String,
    val chapter: String,
    val insightState: String,
) : AnalyticsEvent(
    category = "insights",
    name = "daily_insight_open_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "ins_progress" to insProgress,
        "chapter" to chapter,
        "insight_state" to insightState,
    ),
) {
    /**
     * The single tag ties this event to the insights consent key.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
