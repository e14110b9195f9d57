package app.analytics.training

import priviza.analytics.event.AnalyticsEvent

/**
 * Only screen name is sent, and the caller supplies it per screen.
 */
data class WorkoutsProgramInfoTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workouts_program_info_tap",
    params = mapOf("screen_name" to screenName),
) {
    override fun targets(): List<String> = emptyList()
}
