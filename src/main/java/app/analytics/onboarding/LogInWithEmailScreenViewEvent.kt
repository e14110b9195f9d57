/*
 * A parameterless singleton event logged when the log-in-with-email screen is viewed.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object LogInWithEmailScreenViewEvent : AnalyticsEvent(
    name = "log_in_with_email_screen_view",
    category = "onboarding",
    params = mapOf("screen_name" to "log_in_with_email"),
) {
    override fun tags(): List<String> = emptyList()
}
