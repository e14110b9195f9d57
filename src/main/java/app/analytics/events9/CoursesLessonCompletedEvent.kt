/*
 * Builds the "courses_lesson_completed" event for AnalyticsEvent. It carries only day and lesson
 * values, with screen_name fixed to "lesson" and no page or answer data.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

public data class CoursesLessonCompletedEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
) : AnalyticsEvent(
    "courses",
    "courses_lesson_completed",
    mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
