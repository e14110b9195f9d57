/*
 * Turns a tap on the active workout screen into a trainings analytics event, copying each
 * constructor value into params under a snake_case key and fixing screen_name to workout.
 */
package app.analytics.training

import analytics.AnalyticsEvent

internal data class ActiveWorkoutScreenTapEvent(
    val videoType: String,
    val workoutId: String,
    val programId: String,
    val workout: String,
    val collectionId: String,
) : AnalyticsEvent(
    "trainings", "active_workout_screen_tap",
    params = mapOf(
        "screen_name" to "workout",
        "video_type" to videoType,
        "workout_id" to workoutId,
        "program_id" to programId,
        "workout" to workout,
        "collection_id" to collectionId
    ),
) {
    override fun tags(): List<String> = emptyList()
}
