package app.analytics.mentalevents

import analytics.AnalyticsEvent

/**
 * The mental courses' form of the lesson video event (its keys are its fields' names).
 */
data class MentalVideoFinishedEvent(
    val courseDay: String,
    val courseDayGlobal: String,
    val courseLesson: String,
    val lessonId: String,
    val contentPageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "mental_video_finished",
    params = mapOf(
        "screen_name" to "lesson",
        "course_day" to courseDay,
        "course_day_global" to courseDayGlobal,
        "course_lesson" to courseLesson,
        "lesson_id" to lessonId,
        "content_page_number" to contentPageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
