/*
 * Reports a finished lesson as the courses_lesson_completed event, passing the day and lesson
 * values through unchanged as string params under a fixed lesson screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesLessonCompletedEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String
) : AnalyticsEvent(
    category = "mental",
    name = "courses_lesson_completed",
    params = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId
    )
) {
    override fun tags(): List<String> = emptyList()
}
