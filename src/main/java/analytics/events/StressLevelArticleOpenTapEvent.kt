/*
 * Records opening an article from the stress statistics screen, with the article title as the only
 * value supplied by the caller.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StressLevelArticleOpenTapEvent(
    val title: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "stress_level_article_open_tap",
        params = mapOf(
            "screen_name" to "stress_statistics_screen",
            "title" to title,
        ),
    ) {
    override fun tags(): List<String> = emptyList()
}
