/*
 * Logs the view of the help email screen, with screen_name fixed to email_screen and the chosen
 * support feedback value attached.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class HelpEmailScreenViewEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "help_email_screen_view",
    params = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
