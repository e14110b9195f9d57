/*
 * Builds the workout_download_abort_tap trainings event for the workouts_list screen, carrying the
 * training, the workout and its program, workout and collection ids.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * The primary constructor takes programId third, between workout and workoutId, and the shorter
 * constructor leaves it out.
 */
data class WorkoutDownloadAbortTapEvent(
    val training: String,
    val workout: String,
    val programId: String,
    val workoutId: String,
    val collectionId: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_download_abort_tap",
    params =
    mapOf(
        "screen_name" to "workouts_list",
        "training" to training,
        "workout" to workout,
        "program_id" to programId,
        "workout_id" to workoutId,
        "collection_id" to collectionId
    )
) {
    // The program id is always sent empty
    constructor(
        training: String,
        workout: String,
        workoutId: String,
        collectionId: String
    ) : this(training, workout, "", workoutId, collectionId)

    /**
     * Returns no tags.
     */
    override fun tags(): List<String> = emptyList()
}
