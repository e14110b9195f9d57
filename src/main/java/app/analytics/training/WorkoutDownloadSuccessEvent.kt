/*
 * Builds the workout_download_success event, whose sole parameter is workout_id; it carries no
 * screen_name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutDownloadSuccessEvent(
    val workoutId: String
) : AnalyticsEvent(
    "trainings",
    "workout_download_success",
    mapOf("workout_id" to workoutId)
) {
    override fun tags(): List<String> = emptyList()
}
