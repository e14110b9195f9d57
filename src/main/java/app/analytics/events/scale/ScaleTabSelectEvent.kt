package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * tab is the selected tab's position, sent as a string.
 */
data class ScaleTabSelectEvent(val tab: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_tab_select",
    params = mapOf("screen_name" to "scale_details", "tab" to tab)
) {
    override fun tags(): List<String> = emptyList()
}
