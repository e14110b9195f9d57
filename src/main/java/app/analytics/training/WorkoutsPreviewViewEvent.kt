/*
 * Describes a view of a workout preview. Unlike the list event, the caller supplies screen_name,
 * and screen mirroring support is sent as text.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class WorkoutsPreviewViewEvent(
    val screenName: String,
    val workout: String,
    val eventSource: String,
    val workoutId: String,
    val training: String,
    val screenMirroringSupported: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workouts_preview_view",
    params = mapOf(
        "screen_name" to screenName,
        "workout" to workout,
        "event_source" to eventSource,
        "workout_id" to workoutId,
        "training" to training,
        "screen_mirroring_supported" to screenMirroringSupported
    )
) {
    override fun tags(): List<String> = emptyList()
}
