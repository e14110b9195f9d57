/*
 * Builds the workout_feedback_popup_view event for the workout_completed screen. It takes the same
 * nine context fields as WorkoutFeedbackPopupTapEvent, without result, and sends them under
 * identical keys. View and tap events built from the same data therefore share every parameter
 * except result.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutFeedbackPopupViewEvent(
    val programId: String,
    val collectionId: String,
    val training: String,
    val workout: String,
    val workoutId: String,
    val videoType: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String
) : AnalyticsEvent(
    "trainings",
    "workout_feedback_popup_view",
    mapOf(
        "screen_name" to "workout_completed",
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
