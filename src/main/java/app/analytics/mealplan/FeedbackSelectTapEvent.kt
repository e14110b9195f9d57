package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Always reports the contact_support screen. Only the chosen feedback value changes between
 * events.
 */
data class FeedbackSelectTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    event_source_tab = "meal_plan",
    event_name = "feedback_select_tap",
    event_properties = mapOf(
        "screen_name" to "contact_support",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun targets(): List<String> = emptyList()
}
