/*
 * Reports that a lesson video reached its end, as a "mental" AnalyticsEvent whose params repeat
 * the five lesson-position strings under snake_case keys with screen_name fixed to "lesson".
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesVideoFinishedEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_video_finished",
    params = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
