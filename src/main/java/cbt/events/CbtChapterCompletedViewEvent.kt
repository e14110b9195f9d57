/*
 * Marks that the completed-chapter view was shown, sending only chapter_id and chapter_number
 * params under category cbt.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtChapterCompletedViewEvent(
    val chapterId: String,
    val chapterNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_chapter_completed_view",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber
    )
) {
    /**
     * Adds no tags.
     */
    override fun tags(): List<String> = emptyList()
}
