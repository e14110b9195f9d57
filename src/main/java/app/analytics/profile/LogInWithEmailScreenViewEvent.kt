package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * A singleton; screen_name is fixed to log_in_with_email for every view.
 */
object LogInWithEmailScreenViewEvent : AnalyticsEvent(
    category = "profile",
    eventName = "log_in_with_email_screen_view",
    properties = mapOf(
        "screen_name" to "log_in_with_email",
    )
) {
    override fun getExtraKeys(): List<String> = emptyList()
}
