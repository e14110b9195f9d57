/*
 * Singleton event for a password resend, sharing the email_sent screen_name with LogInTapEvent.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object ResendPasswordEvent : AnalyticsEvent(
    name = "resend_password",
    category = "onboarding",
    params = mapOf("screen_name" to "email_sent"),
) {
    override fun tags(): List<String> = emptyList()
}
