/*
 * Logs the send tap on the help email screen, with the same fixed screen name and feedback
 * parameter as the screen view event.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class HelpEmailSendTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "help_email_send_tap",
    params = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
