/*
 * Singleton onboarding event onb_loader_screen_view carrying only the fixed screen_name
 * onb_loader.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OnbLoaderScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "onb_loader_screen_view",
    params = mapOf(
        "screen_name" to "onb_loader",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
