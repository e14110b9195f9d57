/*
 * Onboarding event inbox_popup_view; it is a data class because the caller supplies screen_name,
 * so events with equal names are equal.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class InboxPopupViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "inbox_popup_view",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
