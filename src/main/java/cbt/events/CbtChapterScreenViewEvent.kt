/*
 * Logs a view of a chapter screen. Besides the chapter id and number, it always sends screen_name
 * set to chapter_content.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtChapterScreenViewEvent(
    val chapterId: String,
    val chapterNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_chapter_screen_view",
    params = mapOf(
        "screen_name" to "chapter_content",
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber
    )
) {
    /**
     * Attaches no tags.
     */
    override fun tags(): List<String> = emptyList()
}
