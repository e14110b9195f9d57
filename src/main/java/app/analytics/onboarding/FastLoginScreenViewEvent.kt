/*
 * A singleton onboarding analytics event whose only parameter is a fixed screen_name; it carries
 * no tags.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FastLoginScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "fast_login_screen_view",
    params = mapOf(
        "screen_name" to "fast_login",
    )
) {
    override fun tags(): List<String> = emptyList()
}
