/*
 * Single shared event logged for a log-in tap on the email_sent screen; it carries no per-tap
 * data.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object LogInTapEvent : AnalyticsEvent(
    name = "log_in_tap",
    category = "onboarding",
    params = mapOf("screen_name" to "email_sent"),
) {
    override fun tags(): List<String> = emptyList()
}
