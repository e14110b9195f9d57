/*
 * Settings save tap event that maps four caller strings to snake_case keys, with screen_name fixed
 * to insights_settings_screen.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * The delta values are passed through as strings unchanged, and no arithmetic is done on them
 * here.
 */
data class InsightsSettingsSaveTapEvent(
    val series: String,
    val insight: String,
    val seriesDelta: String,
    val insightDelta: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_settings_save_tap",
    params = mapOf(
        "screen_name" to "insights_settings_screen",
        "series" to series,
        "insight" to insight,
        "series_delta" to seriesDelta,
        "insight_delta" to insightDelta
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
