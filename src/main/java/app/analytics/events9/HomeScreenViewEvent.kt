/*
 * Records a view of the courses home screen, passing progress and day-in-app strings to
 * AnalyticsEvent.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Here screen_name is "courses_home_screen" rather than "lesson".
 */
data class HomeScreenViewEvent(
    val progressBarPct: String,
    val dayInApp: String
) : AnalyticsEvent("courses", "home_screen_view", mapOf("screen_name" to "courses_home_screen", "progress_bar_pct" to progressBarPct, "day_in_app" to dayInApp)) {
    /**
     * Returns an empty tag list.
     */
    override fun tags(): List<String> = listOf()
}
