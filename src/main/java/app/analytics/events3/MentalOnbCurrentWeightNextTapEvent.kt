package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: mental_onb_current_weight_next_tap (fired when user taps next on current weight screen)
// Requirements:
// - screen_name (string): Name of the screen (mental_onb_current_weight)
// - current_weight (string)
// - bmi_start_class (string)
// - opened_from (string): Where the current flow was opened from

data class MentalOnbCurrentWeightNextTapEvent(
    val currentWeight: String,
    val bmiStartClass: String,
    val openedFrom: String
) : AnalyticsEvent(
    category = "mental",
    name = "mental_onb_current_weight_next_tap",
    params = mapOf(
        "screen_name" to "mental_onb_current_weight",
        "current_weight" to currentWeight,
        "bmi_start_class" to bmiStartClass,
        "opened_from" to openedFrom
    )
) {
    /**
     * Names no destination. Weight and BMI class both arrive as preformatted strings; this class
     * computes neither and does not check that they agree.
     */
    override fun tags(): List<String> = emptyList()
}
