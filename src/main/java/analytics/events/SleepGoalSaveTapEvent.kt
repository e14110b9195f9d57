/*
 * Records saving a sleep goal. It includes the tab the user came from, the new goal and the change
 * in hours, all passed as preformatted strings.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SleepGoalSaveTapEvent(
    val eventSourceTab: String,
    val sleepGoal: String,
    val deltaHours: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sleep_goal_save_tap",
    params = mapOf(
        "screen_name" to "sleep_goal",
        "event_source_tab" to eventSourceTab,
        "sleep_goal" to sleepGoal,
        "delta_hours" to deltaHours
    )
) {
    override fun tags(): List<String> = emptyList()
}
