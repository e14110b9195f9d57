/*
 * Chapter tap event that carries the caller's chapter and result beside a fixed insights_screen
 * screen_name. Equality uses only chapter and result.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsChapterTapEvent(
    val chapter: String,
    val result: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_chapter_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "chapter" to chapter,
        "result" to result
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
