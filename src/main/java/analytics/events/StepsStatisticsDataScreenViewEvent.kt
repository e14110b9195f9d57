/*
 * Records a view of the steps data screen, with the item, day and step totals and the tab it came
 * from.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Totals arrive as already formatted strings, while screen_name stays fixed to steps_data_screen.
 */
data class StepsStatisticsDataScreenViewEvent(
    val totalItems: String,
    val eventSourceTab: String,
    val totalDays: String,
    val totalSteps: String
) : AnalyticsEvent(
    category = "for_me",
    name = "steps_statistics_data_screen_view",
    params = mapOf(
        "screen_name" to "steps_data_screen",
        "total_items" to totalItems,
        "event_source_tab" to eventSourceTab,
        "total_days" to totalDays,
        "total_steps" to totalSteps
    )
) {
    override fun tags(): List<String> = emptyList()
}
