/*
 * One shared event for viewing the email log-in screen, so it carries no per-call data.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

object LogInWithEmailScreenViewEvent : AnalyticsEvent(
    category = "profile",
    name = "log_in_with_email_screen_view",
    params = mapOf(
        "screen_name" to "log_in_with_email",
    )
) {
    override fun tags(): List<String> = emptyList()
}
