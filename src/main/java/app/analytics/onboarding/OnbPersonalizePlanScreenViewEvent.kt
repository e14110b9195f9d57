/*
 * Singleton event for viewing the personalize_plan screen; OnbPersonalizePlanTapEvent uses the
 * same screen_name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object OnbPersonalizePlanScreenViewEvent : AnalyticsEvent(
    name = "onb_personalize_plan_screen_view",
    category = "onboarding",
    params = mapOf("screen_name" to "personalize_plan"),
) {
    override fun tags(): List<String> = emptyList()
}
