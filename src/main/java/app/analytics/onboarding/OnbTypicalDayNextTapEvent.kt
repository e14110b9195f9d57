/*
 * Next-tap event whose screen_name comes from the caller, unlike most onboarding events here, plus
 * a result string.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbTypicalDayNextTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent("onboarding", "onb_typical_day_next_tap", mapOf("screen_name" to screenName, "result" to result)) {
    override fun tags(): List<String> = emptyList()
}
