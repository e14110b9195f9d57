/*
 * Next-tap event for onb_insights sending one answer string, and data class equality compares only
 * that answer.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbInsightsNextTapEvent(
    val answer: String,
) : AnalyticsEvent("onboarding", "onb_insights_next_tap", mapOf("screen_name" to "onb_insights", "answer" to answer)) {
    override fun tags(): List<String> = emptyList()
}
