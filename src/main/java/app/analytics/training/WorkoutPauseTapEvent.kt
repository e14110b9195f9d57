/*
 * Captures a workout pause tap from fifteen caller-supplied strings, each mapped to its snake_case
 * key, and adds screen_name fixed to "workout", so the map holds sixteen entries.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * As a data class, two pause events are equal only when all fifteen properties match; the fixed
 * screen name never differs between them.
 */
data class WorkoutPauseTapEvent(
    val workoutId: String,
    val mode: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val exercise: String,
    val timeFromStart: String,
    val status: String,
    val orientation: String,
    val videoType: String,
    val eventSource: String,
    val workoutType: String,
    val challengeId: String,
    val challengeName: String
) : AnalyticsEvent(
    "trainings",
    "workout_pause_tap",
    mapOf(
        "screen_name" to "workout",
        "workout_id" to workoutId,
        "mode" to mode,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "exercise" to exercise,
        "time_from_start" to timeFromStart,
        "status" to status,
        "orientation" to orientation,
        "video_type" to videoType,
        "event_source" to eventSource,
        "workout_type" to workoutType,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName
    )
) {
    override fun tags(): List<String> = emptyList()
}
