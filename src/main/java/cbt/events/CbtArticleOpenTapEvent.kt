/*
 * Logs an article being opened from the chapter content screen. Unlike the other article events it
 * has no page number, and it adds a constant screen_name param.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtArticleOpenTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_article_open_tap",
    params = mapOf(
        "screen_name" to "chapter_content",
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber
    )
) {
    /**
     * No tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
