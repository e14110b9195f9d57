/*
 * Reports the next tap on the current-weight screen under a fixed screen_name; the weight and the
 * starting BMI class arrive as caller-formatted strings.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbCurrentWeightNextTapEvent(
    val currentWeight: String,
    val bmiStartClass: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_current_weight_next_tap",
    params = mapOf(
        "screen_name" to "onb_current_weight",
        "current_weight" to currentWeight,
        "bmi_start_class" to bmiStartClass,
    )
) {
    override fun tags(): List<String> = emptyList()
}
