/*
 * Builds the workout_feedback_popup_tap event for the workout_completed screen, recording the
 * chosen result with the program, collection, workout, video type, challenge and source values.
 * screen_name is the only fixed value, and the other ten parameters come straight from the
 * constructor. As a data class, two events built from the same ten strings compare equal.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutFeedbackPopupTapEvent(
    val result: String,
    val programId: String,
    val collectionId: String,
    val training: String,
    val workout: String,
    val workoutId: String,
    val videoType: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String,
) : AnalyticsEvent(
    "trainings",
    "workout_feedback_popup_tap",
    mapOf(
        "screen_name" to "workout_completed",
        "result" to result,
        "program_id" to programId,
        "collection_id" to collectionId,
        "training" to training,
        "workout" to workout,
        "workout_id" to workoutId,
        "video_type" to videoType,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
