/*
 * Builds the analytics event sent when a lesson video finishes, with screen_name fixed to "lesson"
 * and five lesson position fields passed through as strings.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesVideoFinishedEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    name = "courses_video_finished",
    category = "courses",
    params = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    )
) {
    /**
     * Returns no tags for this event.
     */
    override fun tags(): List<String> = emptyList()
}
