/*
 * A singleton analytics event sent as "premium_access_open_tap" with screen_name "more_screen";
 * tags() returns an empty list.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object SyraTraOpenTapEvent :
    AnalyticsEvent(
        "more",
        "premium_access_open_tap",
        mapOf(
            "screen_name" to "more_screen"
        )
    ) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
