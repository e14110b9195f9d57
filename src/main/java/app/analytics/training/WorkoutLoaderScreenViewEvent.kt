/*
 * Builds the trainings-category workout loader screen view event, naming the training, program,
 * collection and workout by their identifiers.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutLoaderScreenViewEvent(
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val workoutId: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_loader_screen_view",
    params = mapOf(
        "screen_name" to SCREEN_NAME,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "workout_id" to workoutId,
    )
) {

    override fun tags(): List<String> = emptyList()

    private companion object {
        const val SCREEN_NAME = "workout_loader"
    }
}
