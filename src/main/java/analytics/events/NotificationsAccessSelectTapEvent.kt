/*
 * Builds the for_me notifications access select event; the caller supplies both the result and the
 * screen name instead of a fixed one.
 */
package analytics.events

import analytics.AnalyticsEvent

data class NotificationsAccessSelectTapEvent(val result: String, val screenName: String) : AnalyticsEvent(
    "for_me", "notifications_access_select_tap",
    mapOf("result" to result, "screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
