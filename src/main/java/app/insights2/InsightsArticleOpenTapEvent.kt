/*
 * Records an article open tap. screen_name is fixed to insights_screen, while chapter and
 * recommendation come from the caller.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsArticleOpenTapEvent(
    val chapter: String,
    val recommendation: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_article_open_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "chapter" to chapter,
        "recommendation" to recommendation
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
