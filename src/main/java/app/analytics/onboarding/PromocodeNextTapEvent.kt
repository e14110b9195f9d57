/*
 * Onboarding event promocode_next_tap; screen_name is fixed at promocode_screen and the caller's
 * promocode string is sent unchanged under promocode.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class PromocodeNextTapEvent(
    val promocode: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "promocode_next_tap",
    params = mapOf(
        "screen_name" to "promocode_screen",
        "promocode" to promocode,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
