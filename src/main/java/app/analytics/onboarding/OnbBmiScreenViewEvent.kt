/*
 * Builds an onboarding event for viewing the BMI screen. It uses the same onb_bmi screen name and
 * days_left key as the BMI next tap event, and differs only in its event name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbBmiScreenViewEvent(val daysLeft: String) : AnalyticsEvent(
    CATEGORY,
    NAME,
    mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME, DAYS_LEFT_KEY to daysLeft)
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val NAME = "onb_bmi_screen_view"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_bmi"

        private const val DAYS_LEFT_KEY = "days_left"
    }
}
