package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * View of email_screen. It differs from HelpEmailSendTapEvent only in event name.
 */
data class HelpEmailScreenViewEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    event_source_tab = "meal_plan",
    event_name = "help_email_screen_view",
    event_properties = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun targets(): List<String> = emptyList()
}
