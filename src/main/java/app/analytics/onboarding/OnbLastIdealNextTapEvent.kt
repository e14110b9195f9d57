/*
 * Onboarding event onb_last_ideal_next_tap; unlike the lack-of-time and lack-of-motivation taps,
 * the caller supplies screen_name as well as result.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbLastIdealNextTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_last_ideal_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
