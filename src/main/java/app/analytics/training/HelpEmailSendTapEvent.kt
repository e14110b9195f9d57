/*
 * Builds the help_email_send_tap event in the trainings category, where screen_name is fixed to
 * email_screen and support_feedback is passed through unchanged.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class HelpEmailSendTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    "trainings",
    "help_email_send_tap",
    mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback
    )
) {
    override fun tags(): List<String> = emptyList()
}
