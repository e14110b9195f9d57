/*
 * Builds the "courses_lesson_next_tap" event. It pairs the page type and page number with the day
 * and lesson values in the map given to AnalyticsEvent alongside "courses".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

public data class CoursesLessonNextTapEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    "courses",
    "courses_lesson_next_tap",
    mapOf(
        "screen_name" to "lesson",
        "page_type" to pageType,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    /**
     * Returns no tags, like the other lesson events.
     */
    override fun tags(): List<String> = emptyList()
}
