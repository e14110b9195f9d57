/*
 * Records a view of the sleep goal screen and notes which tab the user opened it from.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SleepGoalScreenViewEvent(
    val eventSourceTab: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sleep_goal_screen_view",
    params = mapOf(
        "screen_name" to "sleep_goal",
        "event_source_tab" to eventSourceTab
    )
) {
    override fun tags(): List<String> = emptyList()
}
