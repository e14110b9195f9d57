/*
 * Insights analytics event for tapping save on the insights edit screen; the screen name is fixed,
 * and the series and timing values pass through unchanged.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * Every field is a String, so any formatting of the day deltas and times must happen before
 * construction.
 */
data class InsightsEditSaveTapEvent(
    val seriesFromCurrent: String,
    val startDaysDelta: String,
    val endDaysDelta: String,
    val insightTime: String,
    val insightTimeDelta: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_edit_save_tap",
    params = mapOf(
        "screen_name" to "insights_edit_screen",
        "series_from_current" to seriesFromCurrent,
        "start_days_delta" to startDaysDelta,
        "end_days_delta" to endDaysDelta,
        "insight_time" to insightTime,
        "insight_time_delta" to insightTimeDelta,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
