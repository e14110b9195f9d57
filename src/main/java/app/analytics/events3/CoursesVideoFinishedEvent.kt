package app.analytics.events3

import analytics.AnalyticsEvent

/**
 * The property map is built once in the constructor, so copy() builds a new map from the copied
 * values.
 */
data class CoursesVideoFinishedEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    group = "mental",
    name = "courses_video_finished",
    eventProperties = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override val userPropertyNames: List<String>
        get() = emptyList()
}
