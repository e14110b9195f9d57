/*
 * Builds the event for a back tap within a cbt article page. The five location strings become
 * params under snake_case keys, while category and name stay fixed.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtArticleBackTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_article_back_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber
    )
) {
    /**
     * No tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
