/*
 * Builds the trainings-category workout loader screen viewed event, adding an event source and
 * viewing time to the identifiers the view event carries.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutLoaderScreenViewedEvent(
    val eventSource: String = EVENT_SOURCE,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workoutId: String,
    val workout: String,
    val viewingTime: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_loader_screen_viewed",
    params = mapOf(
        "event_source" to eventSource,
        "screen_name" to SCREEN_NAME,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout_id" to workoutId,
        "workout" to workout,
        "viewing_time" to viewingTime,
    )
) {

    override fun tags(): List<String> = emptyList()

    private companion object {
        const val SCREEN_NAME = "workout_loader"
        const val EVENT_SOURCE = "trainings"
    }
}
