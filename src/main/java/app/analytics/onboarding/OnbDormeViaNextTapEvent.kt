package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * Uses the same screen_name as OnbDormeViaScreenViewEvent for the matching screen.
 */
data class OnbDormeViaNextTapEvent(
    val result: String
) : AnalyticsEvent(
    name = "onb_physical_limitations_next_tap",
    category = "onboarding",
    params = mapOf("screen_name" to "onb_physical_limitations", "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
