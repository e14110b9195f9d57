/*
 * A singleton "help_email_screen_view" analytics event with screen_name "enter_email"; tags()
 * returns an empty list.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object HelpEmailScreenViewEvent :
    AnalyticsEvent(
        "more",
        "help_email_screen_view",
        mapOf(
            "screen_name" to "enter_email"
        )
    ) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
