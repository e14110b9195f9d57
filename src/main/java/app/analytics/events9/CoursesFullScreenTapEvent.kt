/*
 * Builds the analytics event for a full-screen tap in a lesson. It hands AnalyticsEvent the
 * strings "courses" and "courses_full_screen_tap" plus a parameter map whose screen_name is always
 * "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

public data class CoursesFullScreenTapEvent(
    val result: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    "courses",
    "courses_full_screen_tap",
    mapOf(
        "screen_name" to "lesson",
        "result" to result,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    /**
     * An empty list means this event supplies no tags.
     */
    override fun tags(): List<String> = emptyList()
}
