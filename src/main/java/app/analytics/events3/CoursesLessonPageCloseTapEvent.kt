/*
 * Records a tap that closes a lesson page as courses_lesson_page_close_tap; it takes the same six
 * fields as the next-tap event and maps them to identical param keys.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesLessonPageCloseTapEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "courses_lesson_page_close_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "page_type" to pageType,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
