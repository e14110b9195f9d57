/*
 * Records the workouts_program_info_tap event, whose only parameter is the screen name supplied by
 * the caller.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class WorkoutsProgramInfoTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workouts_program_info_tap",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
