/*
 * Builds the analytics event for tapping download on a course resource, mapping nine
 * caller-supplied strings to snake_case parameter keys.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Unlike the lesson page events, screen_name comes from the caller, so the same event can be sent
 * from different screens.
 */
data class CoursesResourceDownloadTapEvent(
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
    name = "courses_resource_download_tap",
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
