/*
 * Builds the health_notice_tap analytics event in the trainings category. Each constructor
 * argument is copied into the parameter with the same name in snake_case, so the caller supplies
 * every value.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Unlike the close-tap event, both screen_name and result come from the caller.
 */
data class DalbeFenTapEvent(
    val screenName: String,
    val day: String,
    val workoutId: String,
    val workout: String,
    val training: String,
    val collectionId: String,
    val result: String
) : AnalyticsEvent(
    category = "trainings",
    name = "health_notice_tap",
    params =
    mapOf(
        "screen_name" to screenName,
        "day" to day,
        "workout_id" to workoutId,
        "workout" to workout,
        "training" to training,
        "collection_id" to collectionId,
        "result" to result
    )
) {
    // Always sent from the workouts preview with no result
    constructor(
        day: String,
        workoutId: String,
        workout: String,
        training: String,
        collectionId: String
    ) : this("workouts_preview", day, workoutId, workout, training, collectionId, "none")

    /**
     * No tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
