/*
 * Builds the event sent when the finish control on a cbt article page is tapped. Numbers such as
 * pageNumber are carried as strings, so every params value is a String.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtArticleFinishTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_article_finish_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber
    )
) {
    /**
     * Carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
