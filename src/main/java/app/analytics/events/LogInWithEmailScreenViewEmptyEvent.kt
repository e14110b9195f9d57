/*
 * One shared "log_in_with_email_screen_view_empty" event whose only param sets screen_name to
 * "log_in_with_email".
 */
package app.analytics.events

import analytics.AnalyticsEvent

object LogInWithEmailScreenViewEmptyEvent : AnalyticsEvent(
    category = "develop",
    name = "log_in_with_email_screen_view_empty",
    params = mapOf(
        "screen_name" to "log_in_with_email"
    )
) {
    override fun tags(): List<String> = emptyList()
}
