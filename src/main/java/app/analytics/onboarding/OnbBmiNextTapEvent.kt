/*
 * Builds an onboarding event for the BMI step's next tap. The params map carries the fixed onb_bmi
 * screen name and days_left, which the caller supplies already formatted as text, for example 14
 * as "14".
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbBmiNextTapEvent(val daysLeft: String) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME, DAYS_LEFT_KEY to daysLeft)
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_bmi_next_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_bmi"

        private const val DAYS_LEFT_KEY = "days_left"
    }
}
