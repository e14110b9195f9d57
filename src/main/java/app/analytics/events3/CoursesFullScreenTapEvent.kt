/*
 * Describes a full-screen tap on a lesson page as a mental-category analytics event; the six
 * constructor values become string params, and screen_name is always set to lesson.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesFullScreenTapEvent(
    val result: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "courses_full_screen_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "result" to result,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber
    )
) {
    /**
     * Overrides tags with an empty list.
     */
    override fun tags(): List<String> = emptyList()
}
