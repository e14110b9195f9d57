package app.analytics.events9

import priviza.analytics.AnalyticsEvent

/**
 * Values are sent exactly as the caller formats them, since every field is a String. screen_name
 * is always "lesson".
 */
data class CoursesLessonPageCloseTapEvent(
    val pageType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    eventName = "courses_lesson_page_close_tap",
    domain = "courses",
    properties = mapOf(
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
     * No property key is marked for redaction.
     */
    override fun getRedactedKeys(): List<String> = emptyList()
}
