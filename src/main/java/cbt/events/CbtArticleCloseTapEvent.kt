/*
 * Describes a tap on the close control of a cbt article, sending chapter, article and page
 * identifiers as params. As a data class, two instances with equal fields compare equal.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtArticleCloseTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_article_close_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber
    )
) {
    /**
     * Returns no tags.
     */
    override fun tags(): List<String> = emptyList()
}
