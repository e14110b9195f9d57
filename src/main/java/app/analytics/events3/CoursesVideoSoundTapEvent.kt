/*
 * Records a sound tap on a lesson video as a "mental" AnalyticsEvent. Result and interaction are
 * passed through as given, next to the display type, the lesson-position fields and a screen_name
 * fixed to "lesson".
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesVideoSoundTapEvent(
    val displayVideoType: String,
    val result: String,
    val interaction: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    category = "mental",
    name = "courses_video_sound_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "display_video_type" to displayVideoType,
        "result" to result,
        "interaction" to interaction,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
