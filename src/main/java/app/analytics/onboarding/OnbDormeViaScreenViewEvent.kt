package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * As a singleton, its props are fixed once, so every send carries identical data.
 */
object OnbDormeViaScreenViewEvent : AnalyticsEvent(
    name = "onb_physical_limitations_screen_view",
    category = "onboarding",
    eventProps = mapOf("screen_name" to "onb_physical_limitations"),
) {
    override fun targets(): List<String> = emptyList()
}
