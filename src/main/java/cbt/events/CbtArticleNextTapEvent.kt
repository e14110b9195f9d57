/*
 * Reports a tap on the next control of a cbt article page. Each constructor field maps to a params
 * entry under its snake_case key, with category cbt.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtArticleNextTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_article_next_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber
    )
) {
    /**
     * Adds no tags.
     */
    override fun tags(): List<String> = emptyList()
}
