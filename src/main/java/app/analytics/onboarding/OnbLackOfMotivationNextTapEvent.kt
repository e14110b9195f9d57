/*
 * Onboarding event onb_lack_of_motivation_next_tap; screen_name is fixed at lack_of_motivation and
 * only the result string comes from the caller.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbLackOfMotivationNextTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_lack_of_motivation_next_tap",
    params = mapOf(
        "screen_name" to "lack_of_motivation",
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
