/*
 * Describes the fasting-open tap event; screen_name is always "home_screen", and event_source_tab
 * also defaults to it unless a caller passes another tab.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class FastingOpenTapEvent(
    val eventSourceTab: String = "home_screen"
) : AnalyticsEvent(
    category = "for_me",
    name = "fasting_open_tap",
    params = mapOf(
        "screen_name" to "home_screen",
        "event_source_tab" to eventSourceTab
    )
) {
    override fun tags(): List<String> = emptyList()
}
