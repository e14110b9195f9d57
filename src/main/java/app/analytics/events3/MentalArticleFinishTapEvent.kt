package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_article_finish_tap (fired when user taps finish button on an article)
// Requirements:
// - screen_name (string): "mental_article"
// - article_id (string)
// - article_title (string)
// - page_number (string)
// - position (string)

data class MentalArticleFinishTapEvent(
    val articleId: String,
    val articleTitle: String,
    val pageNumber: String,
    val position: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_article_finish_tap",
    params = mapOf(
        "screen_name" to "mental_article",
        "article_id" to articleId,
        "article_title" to articleTitle,
        "page_number" to pageNumber,
        "position" to position
    )
) {
    /**
     * Names no destination. Shares the fixed mental_article screen_name with the other article
     * events; page_number and position pass through unchanged as strings.
     */
    override fun tags(): List<String> = emptyList()
}
