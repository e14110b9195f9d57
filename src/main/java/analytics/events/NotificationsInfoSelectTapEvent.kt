/*
 * Describes the notifications info select tap event; category, name and params go to the
 * superclass positionally, carrying screen name and result.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class NotificationsInfoSelectTapEvent(
    val screenName: String,
    val result: String
) : AnalyticsEvent(
    "for_me",
    "notifications_info_select_tap",
    mapOf(
        "screen_name" to screenName,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
