/*
 * Records a play tap on a lesson video as an analytics event. Its seven strings go into the map
 * passed to AnalyticsEvent under fixed keys, with "courses" and screen_name "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Unlike the pause event, this one also carries an action value, stored under the "action" key.
 */
data class CoursesVideoPlayTapEvent(
    val action: String,
    val displayVideoType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String, val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent("courses", "courses_video_play_tap", mapOf("screen_name" to "lesson", "action" to action, "display_video_type" to displayVideoType, "day_number" to dayNumber, "day_from_today" to dayFromToday, "lesson_number" to lessonNumber, "lesson_id" to lessonId, "page_number" to pageNumber)) {
    /**
     * Returns an empty tag list.
     */
    override fun tags(): List<String> = listOf()
}
