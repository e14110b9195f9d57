package cbt.events

import qk.AnalyticsEvent

/**
 * Close tap on an article page; params hold only the five constructor values, so equal events
 * carry equal params.
 */
data class CbtArticleCloseTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    qkey = "cbt",
    operation = "cbt_article_close_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber
    )
) {
    override fun targets(): List<String> = emptyList()
}
