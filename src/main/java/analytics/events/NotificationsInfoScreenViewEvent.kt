/*
 * Describes the notifications info screen view event, whose only parameter is the caller-supplied
 * screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class NotificationsInfoScreenViewEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "for_me",
    name = "notifications_info_screen_view",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
