/*
 * Builds the analytics event for tapping to open a course resource; its fields and keys are
 * identical to the download-tap event, and only the event name differs.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * All nine values are sent as given, including screen_name, which is not fixed here.
 */
data class CoursesResourceOpenTapEvent(
    val screenName: String,
    val resourceName: String,
    val resourceUrl: String,
    val dayStatus: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    name = "courses_resource_open_tap",
    category = "courses",
    params = mapOf(
        "screen_name" to screenName,
        "resource_name" to resourceName,
        "resource_url" to resourceUrl,
        "day_status" to dayStatus,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    )
) {
    override fun tags(): List<String> = emptyList()
}
