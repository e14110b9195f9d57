package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Unlike DalbeFenTapEvent, the screen name here is fixed to "health_notice" rather than
 * supplied by the caller.
 */
data class DalbeFenCloseTapEvent(
    val day: String,
    val workoutId: String,
    val workout: String,
    val training: String,
    val collectionId: String
) : AnalyticsEvent(
    category = "trainings",
    name = "health_notice_close_tap",
    params =
    mapOf(
        "screen_name" to "health_notice",
        "day" to day,
        "workout_id" to workoutId,
        "workout" to workout,
        "training" to training,
        "collection_id" to collectionId
    )
) {
    override fun tags(): List<String> = emptyList()
}
