package events

import analytics.AnalyticsEvent

/** A view of one of the period tracker's screens, named by screenName. */
data class CycleTrackerScreenViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "insights",
    name = "cycle_tracker_screen_view",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
