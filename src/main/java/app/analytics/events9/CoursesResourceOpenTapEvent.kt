package app.analytics.events9

import priviza.analytics.AnalyticsEvent

/**
 * Carries the same nine keys as the download tap event, with screen_name supplied by the caller.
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
    eventName = "courses_resource_open_tap",
    domain = "courses",
    properties = mapOf(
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
    /**
     * No property key is marked for redaction.
     */
    override fun getRedactedKeys(): List<String> = emptyList()
}
