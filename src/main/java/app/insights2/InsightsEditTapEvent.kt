/*
 * Insights analytics event for a tap on the insights edit screen, sending the fixed screen name
 * together with the current-series value, tap place and selected series exactly as given.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsEditTapEvent(
    val seriesFromCurrent: String,
    val place: String,
    val selectSeries: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_edit_tap",
    params = mapOf(
        "screen_name" to "insights_edit_screen",
        "series_from_current" to seriesFromCurrent,
        "place" to place,
        "select_series" to selectSeries,

        )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
