/*
 * Records a delete-data tap on the steps data screen, keyed by the tab where it happened, and
 * returns no tags.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StepsStatisticsDeleteDataTapEvent(val eventSourceTab: String) :
    AnalyticsEvent(
        category = "for_me",
        name = "steps_statistics_delete_data_tap",
        params = mapOf(
            "screen_name" to "steps_data_screen",
            "event_source_tab" to eventSourceTab
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
