package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_article_next_tap (fired when user taps next button on an article)
// Requirements:
// - screen_name (string): "mental_article"
// - article_id (string)
// - article_title (string)
// - page_number (string)

data class MentalArticleNextTapEvent(
    val articleId: String,
    val articleTitle: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_article_next_tap",
    params = mapOf(
        "screen_name" to "mental_article",
        "article_id" to articleId,
        "article_title" to articleTitle,
        "page_number" to pageNumber
    )
) {
    /**
     * Names no destination. Carries the same screen_name and three fields as the page view event,
     * so only the event name tells them apart.
     */
    override fun tags(): List<String> = emptyList()
}
