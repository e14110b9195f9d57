package events

import analytics.AnalyticsEvent

/** A tap on the period tracker's cycle info. */
data object CycleInfoTapEvent : AnalyticsEvent(
    category = "insights",
    name = "cycle_info_tap",
    params = mapOf("screen_name" to "insights_screen"),
) {
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
