/*
 * Records a tap on the chapter finish control, sending the chapter's id and number as its only two
 * params.
 */
package cbt.events

import analytics.AnalyticsEvent

data class CbtChapterFinishTapEvent(
    val chapterId: String,
    val chapterNumber: String
) : AnalyticsEvent(
    category = "cbt",
    name = "cbt_chapter_finish_tap",
    params = mapOf(
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber
    )
) {
    /**
     * No tags.
     */
    override fun tags(): List<String> = emptyList()
}
