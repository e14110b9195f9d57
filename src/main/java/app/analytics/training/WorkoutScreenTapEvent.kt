/*
 * Records a tap on an area of the workout screen, with screen_name fixed to "workout" and the area
 * and workout type supplied by the caller.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutScreenTapEvent(
    val area: String,
    val workoutType: String
) : AnalyticsEvent(
    "trainings",
    "workout_screen_tap",
    mapOf(
        "screen_name" to "workout",
        "area" to area,
        "workout_type" to workoutType
    )
) {
    override fun tags(): List<String> = emptyList()
}
