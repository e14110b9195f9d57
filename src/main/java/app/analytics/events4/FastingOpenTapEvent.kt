/*
 * A singleton "fasting_open_tap" analytics event; unlike the other singleton events here, its
 * fixed map also carries event_source_tab "more".
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object FastingOpenTapEvent : AnalyticsEvent(
    "more",
    "fasting_open_tap",
    mapOf(
        "screen_name" to "more_screen",
        "event_source_tab" to "more",
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
