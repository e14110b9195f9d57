package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * Uses the same screen_name as OnbPersonalizePlanTapEvent, tying both to one screen.
 */
object OnbPersonalizePlanScreenViewEvent : AnalyticsEvent(
    name = "onb_personalize_plan_screen_view",
    category = "onboarding",
    eventProps = mapOf("screen_name" to "personalize_plan"),
) {
    override fun targets(): List<String> = emptyList()
}
