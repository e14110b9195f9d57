/*
 * Carries all seventeen fields of a workout open tap as strings and maps each one to its
 * snake_case key in the parameter map handed to AnalyticsEvent. Numbers and flags such as
 * duration, progress, offline mode and downloaded must be turned into text by the caller. Nothing
 * is fixed here, so the screen name and event source come from whoever builds the event.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutOpenTapEvent(
    val screenName: String,
    val training: String,
    val collectionId: String,
    val programId: String,
    val workoutId: String,
    val workout: String,
    val offlineMode: String,
    val downloaded: String,
    val workoutStatus: String,
    val day: String,
    val challengeDay: String,
    val eventSource: String,
    val duration: String,
    val progress: String,
    val workoutType: String,
    val challengeId: String,
    val challengeName: String
) : AnalyticsEvent(
    "trainings",
    "workout_open_tap",
    mapOf(
        "screen_name" to screenName,
        "training" to training,
        "collection_id" to collectionId,
        "program_id" to programId,
        "workout_id" to workoutId,
        "workout" to workout,
        "offline_mode" to offlineMode,
        "downloaded" to downloaded,
        "workout_status" to workoutStatus,
        "day" to day,
        "challenge_day" to challengeDay,
        "event_source" to eventSource,
        "duration" to duration,
        "progress" to progress,
        "workout_type" to workoutType,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName
    )
) {
    override fun tags(): List<String> = emptyList()
}
