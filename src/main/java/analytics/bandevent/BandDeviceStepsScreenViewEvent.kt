/*
 * Builds a steps screen view event that passes the caller's steps, goal and goal percentage
 * strings through unchanged, next to a fixed screen name.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band steps screen.
 */
data class BandDeviceStepsScreenViewEvent(val steps: String, val stepGoal: String, val stepGoalPcnt: String): AnalyticsEvent("band_device","band_device_steps_screen_view",
    mapOf("screen_name" to "band_device_steps",
          "steps" to steps,
          "step_goal" to stepGoal,
          "step_goal_pcnt" to stepGoalPcnt)) {
    override fun tags(): List<String> = emptyList()
}
