package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_article_page_view (fired when user views a page of an article)
// Requirements:
// - screen_name (string): "mental_article"
// - article_id (string)
// - article_title (string)
// - page_number (string)

data class MentalArticlePageViewEvent(
    val articleId: String,
    val articleTitle: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_article_page_view",
    params = mapOf(
        "screen_name" to "mental_article",
        "article_id" to articleId,
        "article_title" to articleTitle,
        "page_number" to pageNumber
    )
) {
    /**
     * Names no destination. Same params as the next-tap event, so the event name alone separates a
     * page view from a next tap.
     */
    override fun tags(): List<String> = emptyList()
}
