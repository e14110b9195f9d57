/*
 * Records a tap on a plan intensity, fixing screen_name to "workout_plan" and passing the
 * intensity and event source as parameters to AnalyticsEvent.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * The private primary constructor keeps callers from choosing the event source.
 */
data class PlanIntensityTapEvent private constructor(
    val intensity: String,
    val eventSource: String
) : AnalyticsEvent(
    "trainings",
    "plan_intensity_tap",
    mapOf(
        "screen_name" to "workout_plan",
        "intensity" to intensity,
        "event_source" to eventSource
    )
) {
    // The event is only sent from the home screen.
    constructor(intensity: String) : this(intensity, "home_screen")

    override fun tags(): List<String> = emptyList()
}
