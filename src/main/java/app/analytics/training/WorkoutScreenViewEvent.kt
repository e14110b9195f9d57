/*
 * Builds the workout_screen_view trainings analytics event, mapping nine caller-supplied strings
 * one-to-one onto snake_case params keys.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * screen_name is the only params value not taken from a constructor argument; it is always
 * workout.
 */
internal data class WorkoutScreenViewEvent(
    val workoutId: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val videoType: String,
    val workout: String,
    val workoutType: String,
    val displayMode: String,
    val environment: String,
) : AnalyticsEvent(
    "trainings",
    "workout_screen_view",
    params = mapOf(
        "screen_name" to "workout",
        "workout_id" to workoutId,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "video_type" to videoType,
        "workout" to workout,
        "workout_type" to workoutType,
        "display_mode" to displayMode,
        "environment" to environment
    ),
) {
    /**
     * Nothing is tagged for this event, so tag-based routing sees an empty list.
     */
    override fun tags(): List<String> = emptyList()
}
