/*
 * Next tap on the onb_event screen, sending goal and special_event values as strings, passed
 * through unchanged.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbEventNextTapEvent(
    val goal: String,
    val specialEvent: String,
) : AnalyticsEvent("onboarding", "onb_event_next_tap", mapOf("screen_name" to "onb_event", "goal" to goal, "special_event" to specialEvent)) {
    override fun tags(): List<String> = emptyList()
}
