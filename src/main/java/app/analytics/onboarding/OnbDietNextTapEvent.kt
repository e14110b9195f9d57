/*
 * Reports the next tap on the diet screen, sending both the diet label and its id as string
 * parameters beside a fixed screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbDietNextTapEvent(
    val diet: String,
    val dietId: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_diet_next_tap",
    params = mapOf(
        "screen_name" to "onb_diet",
        "diet" to diet,
        "diet_id" to dietId,
    )
) {
    override fun tags(): List<String> = emptyList()
}
