/*
 * Records a pause tap on a lesson video as a "mental" AnalyticsEvent whose params carry the video
 * display type and the lesson-position fields, plus a screen_name fixed to "lesson".
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesVideoPauseTapEvent(
    val displayVideoType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_video_pause_tap",
    params = mapOf(
        "screen_name" to "lesson",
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
