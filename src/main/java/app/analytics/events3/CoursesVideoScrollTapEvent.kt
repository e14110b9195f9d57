/*
 * Records a lesson-video scroll tap as a "mental" AnalyticsEvent whose params hold display type,
 * result, scroll time and lesson position.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesVideoScrollTapEvent(
    val displayVideoType: String,
    val result: String,
    val scrollTime: String = "15",
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_video_scroll_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "display_video_type" to displayVideoType,
        "result" to result,
        "scroll_time" to scrollTime,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
