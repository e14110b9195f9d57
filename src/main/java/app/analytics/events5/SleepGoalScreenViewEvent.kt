/*
 * One shared instance reports a view of the sleep goal screen, with fixed parameters and no tags.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object SleepGoalScreenViewEvent : AnalyticsEvent(
    category = "band",
    name = "sleep_goal_screen_view",
    params = mapOf("screen_name" to "sleep_goal")
) { override fun tags(): List<String> = emptyList() }
