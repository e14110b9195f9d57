/*
 * Analytics event for opening a stress level article from the stress statistics screen, carrying
 * the article's title.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StressLevelArticleOpenTapEvent(val title: String) : AnalyticsEvent(
    category = "band",
    name = "stress_level_article_open_tap",
    mapOf(
        "screen_name" to "stress_statistics_screen",
        "title" to title
    )
) {
    override fun tags(): List<String> = emptyList()
}
