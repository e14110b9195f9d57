/*
 * Builds the for_me event for opening sleep statistics data, with screen_name fixed to
 * sleep_data_screen plus the source tab and source.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SleepStatisticsDataOpenTapEvent(val eventSourceTab: String, val source: String) : AnalyticsEvent(
    "for_me", "sleep_statistics_data_open_tap",
    mapOf("screen_name" to "sleep_data_screen",
        "event_source_tab" to eventSourceTab,
        "source" to source
    )
) {
    override fun tags(): List<String> = emptyList()
}
