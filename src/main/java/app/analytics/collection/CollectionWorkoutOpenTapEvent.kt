package app.analytics.collection

import analytics.AnalyticsEvent

/**
 * The workout open tap of an editable (user's own) collection: the trainings variant's keys for the
 * values it carries, without training title, source or masterclass data. All values are Strings
 * as given.
 */
data class CollectionWorkoutOpenTapEvent(
    val planId: String,
    val tabName: String,
    val workoutId: String,
    val workoutName: String,
    val downloaded: String,
    val offline: String,
    val timerStop: String
) : AnalyticsEvent(
    category = "collections",
    name = "workout_open_tap",
    params = mapOf(
        "screen_name" to "workouts_list",
        "training" to planId,
        "collection_id" to tabName,
        "workout_id" to workoutId,
        "workout" to workoutName,
        "downloaded" to downloaded,
        "offline_mode" to offline,
        "duration" to timerStop
    )
) {
    override fun tags(): List<String> = emptyList()
}
