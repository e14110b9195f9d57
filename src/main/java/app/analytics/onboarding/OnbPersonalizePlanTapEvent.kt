/*
 * Logs a tap on the personalize_plan screen, with the caller's result string copied into params
 * under result.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbPersonalizePlanTapEvent(
    val result: String
) : AnalyticsEvent(
    name = "onb_personalize_plan_tap",
    category = "onboarding",
    params = mapOf("screen_name" to "personalize_plan", "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
