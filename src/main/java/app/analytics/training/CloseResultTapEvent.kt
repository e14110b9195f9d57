/*
 * Records how a workout result screen was closed as a trainings analytics event. Each of the
 * thirteen constructor values is sent under its snake_case key, after the fixed screen name
 * close_screen. All values are strings, so callers must format times and identifiers before
 * building the event.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class CloseResultTapEvent(
    val result: String,
    val collectionId: String,
    val programId: String,
    val workoutId: String,
    val training: String,
    val workout: String,
    val exercise: String,
    val videoType: String,
    val challengeName: String,
    val challengeId: String,
    val timeFromStart: String,
    val workoutType: String,
    val eventSource: String,
) : AnalyticsEvent(
    "trainings",
    "close_result_tap",
    mapOf(
        "screen_name" to "close_screen",
        "result" to result,
        "collection_id" to collectionId,
        "program_id" to programId,
        "workout_id" to workoutId,
        "training" to training,
        "workout" to workout,
        "exercise" to exercise,
        "video_type" to videoType,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "time_from_start" to timeFromStart,
        "workout_type" to workoutType,
        "event_source" to eventSource,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
