/*
 * Builds the workout_completed_view trainings event with screen_name fixed to workout_completed.
 * Each of the sixteen constructor values is copied into the parameter with the same name in
 * snake_case. Every value is a String, including the durations and the percentage, so callers must
 * format numbers before building the event.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Parameter keys keep their declared order, with screen_name first, because mapOf preserves
 * insertion order.
 */
data class WorkoutCompletedViewEvent(
    val workoutId: String,
    val collectionId: String,
    val programId: String,
    val training: String,
    val videoType: String,
    val day: String,
    val challengeDay: String,
    val workout: String,
    val eventSource: String,
    val workoutType: String,
    val challengeId: String,
    val challengeName: String,
    val workoutDuration: String,
    val resultDuration: String,
    val resultDurationPct: String,
    val screenMirroring: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_completed_view",
    params =
    mapOf(
        "screen_name" to "workout_completed",
        "workout_id" to workoutId,
        "collection_id" to collectionId,
        "program_id" to programId,
        "training" to training,
        "video_type" to videoType,
        "day" to day,
        "challenge_day" to challengeDay,
        "workout" to workout,
        "event_source" to eventSource,
        "workout_type" to workoutType,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "workout_duration" to workoutDuration,
        "result_duration" to resultDuration,
        "result_duration_pct" to resultDurationPct,
        "screen_mirroring" to screenMirroring
    )
) {
    /**
     * No tags are attached, as with every event here.
     */
    override fun tags(): List<String> = emptyList()
}
