/*
 * Builds the workout_download_start_tap event for the workouts_list screen from the training and
 * workout names plus the workout and collection ids.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Being private, this constructor is reached only through the four-argument one, which sets
 * programId to an empty string. The map ignores programId and writes the empty literal itself, so
 * the property and the sent value agree.
 */
data class WorkoutDownloadStartTapEvent private constructor(
    val training: String,
    val workout: String,
    val programId: String,
    val workoutId: String,
    val collectionId: String,
) : AnalyticsEvent(
    "trainings",
    "workout_download_start_tap",
    mapOf(
        "screen_name" to "workouts_list",
        "training" to training,
        "workout" to workout,
        "program_id" to "",
        "workout_id" to workoutId,
        "collection_id" to collectionId
    )
) {
    // The program id is always sent empty for this event
    constructor(training: String, workout: String, workoutId: String, collectionId: String) :
        this(training, workout, "", workoutId, collectionId)

    override fun tags(): List<String> = emptyList()
}
