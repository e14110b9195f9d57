/*
 * Builds the analytics event for viewing a lesson page; its parameters match the close-tap event
 * key for key, and only the event name differs.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesLessonPageViewEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    name = "courses_lesson_page_view",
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
    /**
     * Returns no tags for this event.
     */
    override fun tags(): List<String> = emptyList()
}
