/*
 * Reports saving a sleep goal from the sleep_goal screen. It sends the chosen goal and the change
 * in hours, which the caller computes, both as Strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepGoalSaveTapEvent(
    val sleepGoal: String,
    val deltaHours: String,
) : AnalyticsEvent(
    category = "band",
    name = "sleep_goal_save_tap",
    params = mapOf(
        "screen_name" to "sleep_goal",
        "sleep_goal" to sleepGoal,
        "delta_hours" to deltaHours,
    )
) { override fun tags(): List<String> = emptyList() }
