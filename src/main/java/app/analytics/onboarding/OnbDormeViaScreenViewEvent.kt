/*
 * Logs a view of the onb_physical_limitations screen; OnbDormeViaNextTapEvent reuses this
 * screen_name, so both report the same screen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OnbDormeViaScreenViewEvent : AnalyticsEvent(
    name = "onb_physical_limitations_screen_view",
    category = "onboarding",
    params = mapOf("screen_name" to "onb_physical_limitations"),
) {
    override fun tags(): List<String> = emptyList()
}
