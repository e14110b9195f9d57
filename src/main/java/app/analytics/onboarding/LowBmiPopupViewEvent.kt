/*
 * Singleton event for the low BMI popup being shown; it shares its screen_name with
 * LowBmiPopupTapEvent.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object LowBmiPopupViewEvent : AnalyticsEvent(
    name = "low_bmi_popup_view",
    category = "onboarding",
    params = mapOf("screen_name" to "low_bmi_popup_screen"),
) {
    override fun tags(): List<String> = emptyList()
}
