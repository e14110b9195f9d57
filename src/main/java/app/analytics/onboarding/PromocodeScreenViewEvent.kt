/*
 * Singleton event fired for a view of the promocode screen, with no params beyond screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object PromocodeScreenViewEvent : AnalyticsEvent(
    name = "promocode_screen_view",
    category = "onboarding",
    params = mapOf("screen_name" to "promocode_screen"),
) {
    override fun tags(): List<String> = emptyList()
}
