/*
 * Singleton onboarding analytics event named free_login_popup_view whose only param is a fixed
 * screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object FreeLoginPopupViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "free_login_popup_view",
    params = mapOf(
        "screen_name" to "free_login_popup",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
