/*
 * Records a tap on the next control inside a lesson as courses_lesson_next_tap; pageType and
 * pageNumber identify the page the tap happened on, and screen_name is fixed to lesson.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesLessonNextTapEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "courses_lesson_next_tap",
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
