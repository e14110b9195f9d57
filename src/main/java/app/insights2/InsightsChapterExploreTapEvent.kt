/*
 * Chapter explore tap event in which only chapter varies, so as a data class two events with the
 * same chapter are equal.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsChapterExploreTapEvent(
    val chapter: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_chapter_explore_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "chapter" to chapter,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
