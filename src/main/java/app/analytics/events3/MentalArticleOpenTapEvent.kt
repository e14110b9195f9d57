package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_article_open_tap (fired when user taps on an article in the guidance screen)
// Requirements:
// - screen_name (string): "guidance_screen"
// - article_id (string)
// - article_title (string)
// - position (string)
// - duration (string)

data class MentalArticleOpenTapEvent(
    val articleId: String,
    val articleTitle: String,
    val position: String,
    val duration: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_article_open_tap",
    params = mapOf(
        "screen_name" to "guidance_screen",
        "article_id" to articleId,
        "article_title" to articleTitle,
        "position" to position,
        "duration" to duration
    )
) {
    /**
     * Names no destination. Unlike the other article events, screen_name is guidance_screen,
     * matching the screen the tap comes from rather than the article.
     */
    override fun tags(): List<String> = emptyList()
}
