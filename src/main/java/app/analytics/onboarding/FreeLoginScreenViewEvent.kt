/*
 * Singleton onboarding analytics event named free_login_screen_view whose only param is the fixed
 * screen_name free_login.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "free_login_screen_view",
    params = mapOf(
        "screen_name" to "free_login",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
