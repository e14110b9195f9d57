/*
 * Singleton onboarding event promocode_open_tap, reported with the fixed screen_name sale_screen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object PromocodeOpenTapEvent : AnalyticsEvent(
    category = "onboarding",
    name = "promocode_open_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
