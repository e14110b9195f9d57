package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_article_close_tap (fired when user taps close button on an article)
// Requirements:
// - screen_name (string): "mental_article"
// - article_id (string)
// - article_title (string)
// - exit_type (string)
// - page_number (string)

data class MentalArticleCloseTapEvent(
    val articleId: String,
    val articleTitle: String,
    val exitType: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_article_close_tap",
    params = mapOf(
        "screen_name" to "mental_article",
        "article_id" to articleId,
        "article_title" to articleTitle,
        "exit_type" to exitType,
        "page_number" to pageNumber
    )
) {
    /**
     * Names no destination. screen_name is fixed to mental_article, and all four fields, including
     * page_number, pass through unchanged as strings.
     */
    override fun tags(): List<String> = emptyList()
}
