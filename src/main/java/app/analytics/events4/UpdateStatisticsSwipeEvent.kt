/*
 * Builds a "more"-category swipe-to-update event on the statistics screen, recording the caller's
 * event source as a parameter.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class UpdateStatisticsSwipeEvent(
    val eventSource: String
) : AnalyticsEvent(
    "more",
    "update_statistics_swipe",
    mapOf(
        "screen_name" to "statistics_screen",
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
