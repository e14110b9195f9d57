/*
 * Builds the analytics event for closing a lesson page, passing a fixed name, a fixed category and
 * a parameter map to the shared AnalyticsEvent base.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Each field goes under its snake_case key unchanged; screen_name is always "lesson".
 */
data class CoursesLessonPageCloseTapEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    name = "courses_lesson_page_close_tap",
    category = "courses",
    params = mapOf(
        "screen_name" to "lesson",
        "page_type" to pageType,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    )
) {
    override fun tags(): List<String> = emptyList()
}
