/*
 * Records a tap on an answer to a question inside a cbt article page, passing all six identifiers
 * to AnalyticsEvent as a params map under fixed snake_case keys.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtAnswerTapEvent(
    val chapterId: String,
    val chapterNumber: String,
    val articleId: String,
    val articleNumber: String,
    val pageNumber: String,
    val questionId: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_answer_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber,
        "article_id" to articleId,
        "article_number" to articleNumber,
        "page_number" to pageNumber,
        "question_id" to questionId
    )
) {
    /**
     * Attaches no tags to this event.
     */
    override fun tags(): List<String> = emptyList()
}
