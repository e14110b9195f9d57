/*
 * Builds the for_me delete-data tap event on the sleep data screen; only the source tab comes from
 * the caller.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SleepStatisticsDeleteDataTapEvent(val eventSourceTab: String) : AnalyticsEvent(
    "for_me", "sleep_statistics_delete_data_tap",
    mapOf("screen_name" to "sleep_data_screen", "event_source_tab" to eventSourceTab )
) {
    override fun tags(): List<String> = emptyList()
}
