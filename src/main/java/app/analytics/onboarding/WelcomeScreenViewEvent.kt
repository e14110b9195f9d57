/*
 * Singleton onboarding event welcome_screen_view with one fixed param, screen_name welcome_screen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object WelcomeScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "welcome_screen_view",
    params = mapOf(
        "screen_name" to "welcome_screen",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
