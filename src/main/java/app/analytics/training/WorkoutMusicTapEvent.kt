/*
 * Builds the trainings-category workout music tap event under the fixed screen name "workout",
 * carrying the tap result, workout identifiers, elapsed time and video type.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutMusicTapEvent(
    val result: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val workoutId: String,
    val timeFromStart: String,
    val videoType: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_music_tap",
    params = mapOf(
        "screen_name" to SCREEN_NAME,
        "result" to result,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "workout_id" to workoutId,
        "time_from_start" to timeFromStart,
        "video_type" to videoType,
    )
) {

    override fun tags(): List<String> = emptyList()

    private companion object {
        const val SCREEN_NAME = "workout"
    }
}
