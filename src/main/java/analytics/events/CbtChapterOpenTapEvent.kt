/*
 * Describes the cbt_chapter_open_tap analytics event, copying screen name, chapter id and chapter
 * number into params under snake_case keys.
 */
package analytics.events

import analytics.AnalyticsEvent

data class CbtChapterOpenTapEvent(
    val screenName: String,
    val chapterId: String,
    val chapterNumber: String
) : AnalyticsEvent(
    "for_me",
    name = "cbt_chapter_open_tap",
    params = mapOf(
        "screen_name" to screenName,
        "chapter_id" to chapterId,
        "chapter_number" to chapterNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
