/*
 * Records the workout_close_tap event, forwarding thirteen caller-supplied strings covering the
 * workout, program, challenge, video, orientation and source context under snake_case keys, with
 * screen_name fixed to workout.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Every field is a non-null String, so values such as timeFromStart must already be formatted, or
 * given a default, by the caller before construction.
 */
data class WorkoutCloseTapEvent(
    val training: String,
    val workoutId: String,
    val workout: String,
    val programId: String,
    val collectionId: String,
    val exercise: String,
    val orientation: String,
    val challengeId: String,
    val challengeName: String,
    val videoType: String,
    val eventSource: String,
    val workoutType: String,
    val timeFromStart: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_close_tap",
    params = mapOf(
        "screen_name" to "workout",
        "training" to training,
        "workout_id" to workoutId,
        "workout" to workout,
        "program_id" to programId,
        "collection_id" to collectionId,
        "exercise" to exercise,
        "orientation" to orientation,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "video_type" to videoType,
        "event_source" to eventSource,
        "workout_type" to workoutType,
        "time_from_start" to timeFromStart,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
