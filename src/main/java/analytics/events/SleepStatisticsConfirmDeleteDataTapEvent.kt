/*
 * Builds the for_me confirm-delete tap event on the sleep data screen, carrying the caller's
 * source tab and result strings unchanged.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SleepStatisticsConfirmDeleteDataTapEvent(val eventSourceTab: String, val result: String) : AnalyticsEvent(
    "for_me", "sleep_statistics_confirm_delete_data_tap",
    mapOf("screen_name" to "sleep_data_screen",
        "event_source_tab" to eventSourceTab,
        "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
