/*
 * Records a tap that opens the steps data screen, tagged with the originating tab and a source
 * string.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StepsStatisticsDataOpenTapEvent(
    val eventSourceTab: String,
    val source: String
) : AnalyticsEvent(
    category = "for_me",
    name = "steps_statistics_data_open_tap",
    params = mapOf(
        "screen_name" to "steps_data_screen",
        "event_source_tab" to eventSourceTab,
        "source" to source
    )
) {
    override fun tags(): List<String> = emptyList()
}
