package cbt.events

import qk.AnalyticsEvent

/**
 * Back tap on an article page; params keys are fixed snake_case names, independent of the property
 * names.
 */
data class CbtArticleBackTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    qkey = "cbt",
    operation = "cbt_article_back_tap",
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
