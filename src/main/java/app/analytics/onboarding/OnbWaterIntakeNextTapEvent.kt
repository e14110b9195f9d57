/*
 * Next-tap event with the fixed screen_name water_intake and a result string passed through
 * unchanged.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbWaterIntakeNextTapEvent(
    val result: String,
) : AnalyticsEvent("onboarding", "onb_water_intake_next_tap", mapOf("screen_name" to "water_intake", "result" to result)) {
    override fun tags(): List<String> = emptyList()
}
