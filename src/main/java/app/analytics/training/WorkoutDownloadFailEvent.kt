/*
 * Builds the workout_download_fail trainings event, reporting the workout, the failure reason and
 * the url.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Unlike the other events here, this one sends no screen_name.
 */
data class WorkoutDownloadFailEvent(
    val workoutId: String,
    val reason: String,
    val url: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_download_fail",
    params =
    mapOf(
        "workout_id" to workoutId,
        "reason" to reason,
        "url" to url
    )
) {
    override fun tags(): List<String> = emptyList()
}
