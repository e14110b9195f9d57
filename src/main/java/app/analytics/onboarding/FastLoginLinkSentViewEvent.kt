/*
 * A singleton onboarding analytics event with a fixed screen_name parameter and no tags.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FastLoginLinkSentViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "fast_login_link_sent_view",
    params = mapOf(
        "screen_name" to "fast_login_link",
    )
) {
    override fun tags(): List<String> = emptyList()
}
