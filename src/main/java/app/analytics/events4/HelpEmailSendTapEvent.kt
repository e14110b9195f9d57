/*
 * A singleton "help_email_send_tap" event that uses the same screen_name, "enter_email", as the
 * email screen view event; tags() returns an empty list.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object HelpEmailSendTapEvent :
    AnalyticsEvent(
        "more",
        "help_email_send_tap",
        mapOf(
            "screen_name" to "enter_email"
        )
    ) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
