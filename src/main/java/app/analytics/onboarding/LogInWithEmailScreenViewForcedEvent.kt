/*
 * Same screen_name as LogInWithEmailScreenViewEvent, but a distinct event name lets the forced
 * view of that screen be counted separately.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object LogInWithEmailScreenViewForcedEvent : AnalyticsEvent(
    name = "log_in_with_email_screen_view_forced",
    category = "onboarding",
    params = mapOf("screen_name" to "log_in_with_email"),
) {
    override fun tags(): List<String> = emptyList()
}
