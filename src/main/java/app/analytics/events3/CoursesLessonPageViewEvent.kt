/*
 * Describes a lesson page view as an AnalyticsEvent in category "mental", copying each constructor
 * string into params under its snake_case key beside a fixed screen_name of "lesson".
 */
package app.analytics.events3

import analytics.AnalyticsEvent

/**
 * copy() reruns the superclass arguments, so params always match the new field values.
 */
data class CoursesLessonPageViewEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_lesson_page_view",
    params = mapOf(
        "screen_name" to "lesson",
        "page_type" to pageType,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
