/*
 * Builds courses_lesson_open_tap with nine caller-supplied strings mapped one-to-one onto params;
 * unlike the other lesson events, screen_name comes from screenName instead of being fixed to
 * lesson.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

/**
 * Tracks when a user taps to open a lesson.
 * Captures lesson-related metadata for analytics.
 */
data class CoursesLessonOpenTapEvent(
    val screenName: String,
    val from: String,
    val dayStatus: String,
    val lessonStatus: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val lastPageNumber: String
) : AnalyticsEvent(
    category = "mental",
    name = "courses_lesson_open_tap",
    params = mapOf(
        "screen_name" to screenName,
        "from" to from,
        "day_status" to dayStatus,
        "lesson_status" to lessonStatus,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "last_page_number" to lastPageNumber
    )
) {
    /**
     * Overrides tags with an empty list; all of the event's data lives in the params map.
     */
    override fun tags(): List<String> = emptyList()
}
