/*
 * Records a play tap on a lesson video as a "mental" AnalyticsEvent. Params hold a fixed
 * screen_name of "lesson", then action, display type and the lesson-position fields, in the
 * insertion order that mapOf keeps.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesVideoPlayTapEvent(
    val action: String,
    val displayVideoType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_video_play_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "action" to action,
        "display_video_type" to displayVideoType,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
