/*
 * Singleton band event for resending the password, fixed to the email_sent screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object ResendPasswordEvent : AnalyticsEvent(
    category = "band",
    name = "resend_password",
    mapOf(
        "screen_name" to "email_sent"
    )
) {
    override fun tags(): List<String> = listOf()
}
