/*
 * Records a pause tap on a lesson video as an analytics event. Its six strings go into the map
 * passed to AnalyticsEvent under fixed snake_case keys, alongside "courses", the event name and
 * screen_name "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesVideoPauseTapEvent(
    val displayVideoType: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent("courses", "courses_video_pause_tap", mapOf("screen_name" to "lesson", "display_video_type" to displayVideoType, "day_number" to dayNumber, "day_from_today" to dayFromToday, "lesson_number" to lessonNumber, "lesson_id" to lessonId, "page_number" to pageNumber)) {
    /**
     * Every instance returns an empty tag list.
     */
    override fun tags(): List<String> = listOf()
}
