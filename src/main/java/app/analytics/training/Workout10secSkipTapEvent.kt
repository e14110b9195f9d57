/*
 * Records the workout_10sec_skip_tap event, with screen_name fixed to workout and the result plus
 * the training, workout, program and collection values forwarded unchanged as parameters.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class Workout10secSkipTapEvent(
    val result: String,
    val training: String,
    val workoutId: String,
    val workout: String,
    val programId: String,
    val collectionId: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_10sec_skip_tap",
    params = mapOf(
        "screen_name" to "workout",
        "result" to result,
        "training" to training,
        "workout_id" to workoutId,
        "workout" to workout,
        "program_id" to programId,
        "collection_id" to collectionId,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
