/*
 * Builds the "courses_lesson_open_tap" event. Unlike the other lesson events, screen_name comes
 * from the caller's screenName instead of being fixed to "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Reports lastPageNumber under the key "last_page_number" instead of a current page number. It
 * also sends the caller's from, dayStatus and lessonStatus values unchanged.
 */
public data class CoursesLessonOpenTapEvent(
    val screenName: String,
    val from: String,
    val dayStatus: String,
    val lessonStatus: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val lastPageNumber: String,
) : AnalyticsEvent(
    "courses",
    "courses_lesson_open_tap",
    mapOf(
        "screen_name" to screenName,
        "from" to from,
        "day_status" to dayStatus,
        "lesson_status" to lessonStatus,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "last_page_number" to lastPageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
