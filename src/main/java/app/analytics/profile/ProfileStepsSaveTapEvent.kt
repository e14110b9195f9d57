/*
 * Reports a save tap on the profile_step_goal screen, sending the steps value and its delta as
 * caller-formatted strings under the steps and delta keys, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ProfileStepsSaveTapEvent(
    val steps: String,
    val delta: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_steps_save_tap",
    params = mapOf(
        "screen_name" to "profile_step_goal",
        "steps" to steps,
        "delta" to delta,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
