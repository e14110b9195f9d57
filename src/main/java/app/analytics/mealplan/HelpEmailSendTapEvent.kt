package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Uses the support_feedback key shared with FeedbackSelectTapEvent and HelpEmailScreenViewEvent.
 */
data class HelpEmailSendTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    event_source_tab = "meal_plan",
    event_name = "help_email_send_tap",
    event_properties = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun targets(): List<String> = emptyList()
}
