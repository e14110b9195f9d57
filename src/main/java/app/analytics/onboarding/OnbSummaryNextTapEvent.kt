/*
 * Reports the next tap on the summary screen with the starting BMI and its class, both passed as
 * strings, under a fixed screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbSummaryNextTapEvent(
    val bmiStart: String,
    val bmiStartClass: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_summary_next_tap",
    params = mapOf(
        "screen_name" to "onb_summary",
        "bmi_start" to bmiStart,
        "bmi_start_class" to bmiStartClass,
    )
) {
    override fun tags(): List<String> = emptyList()
}
