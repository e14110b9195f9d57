/*
 * Builds fasting_onb_screen_view with screen_name fixed to fasting_onb_screen_1, and always sends
 * the event_source_tab key, even when the default is used.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastingOnbScreenViewEvent(
    @JvmField
    val eventSourceTab: String = "",
) : AnalyticsEvent("fasting", "fasting_onb_screen_view", mapOf(
    "screen_name" to "fasting_onb_screen_1",
    "event_source_tab" to eventSourceTab,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
