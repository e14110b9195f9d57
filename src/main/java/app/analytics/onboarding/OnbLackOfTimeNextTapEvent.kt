/*
 * Onboarding event onb_lack_of_time_next_tap with screen_name fixed at lack_of_time and the
 * caller's result string passed through as result.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbLackOfTimeNextTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_lack_of_time_next_tap",
    params = mapOf(
        "screen_name" to "lack_of_time",
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
