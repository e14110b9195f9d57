/*
 * Builds the for_me view event for the sleep data screen with its totals.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Item, day and sleep totals arrive as Strings, so callers format them first; each property fills
 * one snake_case params key.
 */
data class SleepStatisticsDataScreenViewEvent(val totalItems: String, val eventSourceTab: String, val totalDays: String, val totalSleep: String) : AnalyticsEvent(
    "for_me", "sleep_statistics_data_screen_view",
    mapOf("screen_name" to "sleep_data_screen", "total_items" to totalItems,
        "event_source_tab" to eventSourceTab,
        "total_days" to totalDays,
        "total_sleep" to totalSleep
    )
) {
    override fun tags(): List<String> = emptyList()
}
