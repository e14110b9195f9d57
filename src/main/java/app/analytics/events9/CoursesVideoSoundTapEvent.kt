/*
 * Records a sound tap on a lesson video as an analytics event. Its eight strings are placed under
 * matching snake_case keys in the map given to AnalyticsEvent, with screen_name fixed to "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Adds result and interaction on top of the fields the other video tap events carry.
 */
data class CoursesVideoSoundTapEvent(
    val displayVideoType: String,
    val result: String,
    val interaction: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent("courses", "courses_video_sound_tap", mapOf("screen_name" to "lesson", "display_video_type" to displayVideoType, "result" to result, "interaction" to interaction, "day_number" to dayNumber, "day_from_today" to dayFromToday, "lesson_number" to lessonNumber, "lesson_id" to lessonId, "page_number" to pageNumber)) {
    /**
     * Every instance returns an empty tag list.
     */
    override fun tags(): List<String> = listOf()
}
