/*
 * Builds the help_email_screen_view trainings event, sending the feedback text as
 * support_feedback.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * screen_name is always email_screen, because the let block ignores supportFeedback.
 */
data class HelpEmailScreenViewEvent(
    val supportFeedback: String
) : AnalyticsEvent(
    category = "trainings",
    name = "help_email_screen_view",
    params =
    mapOf(
        "screen_name" to supportFeedback.let { "email_screen" },
        "support_feedback" to supportFeedback
    )
) {
    override fun tags(): List<String> = emptyList()
}
