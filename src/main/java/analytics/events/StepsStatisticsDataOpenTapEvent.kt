package analytics.events

import analytics.AnalyticsEvent

/**
 * screen_name is fixed to steps_data_screen, shared with the data screen view and delete events.
 */
data class StepsStatisticsDataOpenTapEvent(
    val eventSourceTab: String,
    val source: String
) : AnalyticsEvent(
    eventGroup = "for_me",
    eventName = "steps_statistics_data_open_tap",
    properties = mapOf(
        "screen_name" to "steps_data_screen",
        "event_source_tab" to eventSourceTab,
        "source" to source
    )
) {
    override fun destinations(): List<String> = emptyList()
}
