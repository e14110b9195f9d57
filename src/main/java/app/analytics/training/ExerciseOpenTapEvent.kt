/*
 * Describes the exercise_open_tap event in the trainings category, passing each of its nine string
 * properties to the AnalyticsEvent constructor under a matching snake_case key, so every parameter
 * is supplied by the caller.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ExerciseOpenTapEvent(
    val screenName: String,
    val programId: String,
    val training: String,
    val workout: String,
    val workoutId: String,
    val collectionId: String,
    val videoType: String,
    val exercise: String,
    val exerciseId: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "exercise_open_tap",
    params = mapOf(
        "screen_name" to screenName,
        "program_id" to programId,
        "training" to training,
        "workout" to workout,
        "workout_id" to workoutId,
        "collection_id" to collectionId,
        "video_type" to videoType,
        "exercise" to exercise,
        "exercise_id" to exerciseId,
    ),
) {
    /**
     * Returns no tags for this event.
     */
    override fun tags(): List<String> = emptyList()
}
