/*
 * Next-tap event for onb_height that forwards the height string to the parameter map unchanged.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbHeightNextTapEvent(
    val height: String,
) : AnalyticsEvent("onboarding", "onb_height_next_tap", mapOf("screen_name" to "onb_height", "height" to height)) {
    override fun tags(): List<String> = emptyList()
}
