/*
 * A singleton limit_reached_view event whose only param is a fixed home_screen screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

object LimitReachedViewEvent : AnalyticsEvent(
    "for_me",
    name = "limit_reached_view",
    params = mapOf("screen_name" to "home_screen")
) {
    override fun tags(): List<String> = emptyList()
}
