/*
 * Singleton onboarding screen-view event whose name and fixed screen_name are the strings passed
 * to AnalyticsEvent below.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OneTrustPreferenceCenterScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "onetrust_preference_center_screen_view",
    params = mapOf(
        "screen_name" to "onetrust_preference_center",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
