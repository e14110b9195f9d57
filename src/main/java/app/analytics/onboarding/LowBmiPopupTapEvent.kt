/*
 * Singleton onboarding event for a tap on the low BMI popup, with no extra params.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object LowBmiPopupTapEvent : AnalyticsEvent(
    name = "low_bmi_popup_tap",
    category = "onboarding",
    params = mapOf("screen_name" to "low_bmi_popup_screen"),
) {
    override fun tags(): List<String> = emptyList()
}
