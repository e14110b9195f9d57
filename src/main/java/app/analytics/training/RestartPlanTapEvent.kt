/*
 * Describes a tap on restarting the workout plan, sending intensity and unlocked days as strings
 * under the fixed workout_plan screen name.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class RestartPlanTapEvent(
    val intensity: String,
    val unlockedDays: String,
    val eventSource: String = "home_screen"
) : AnalyticsEvent(
    category = "trainings",
    name = "restart_plan_tap",
    params = mapOf(
        "screen_name" to "workout_plan",
        "intensity" to intensity,
        "unlocked_days" to unlockedDays,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
