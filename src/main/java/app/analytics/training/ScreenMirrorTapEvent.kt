/*
 * Builds the screen_mirror_tap event in the trainings category from four caller-supplied strings.
 * Each string maps to its snake_case parameter key, and no value is fixed here.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ScreenMirrorTapEvent(
    val screenName: String,
    val videoType: String,
    val workoutType: String,
    val eventSource: String,
) : AnalyticsEvent(
    "trainings",
    "screen_mirror_tap",
    mapOf(
        "screen_name" to screenName,
        "video_type" to videoType,
        "workout_type" to workoutType,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
