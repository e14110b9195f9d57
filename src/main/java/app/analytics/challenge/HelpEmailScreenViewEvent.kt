/*
 * Logs the email help screen view with the feedback string. The screen name is fixed as
 * "email_screen".
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class HelpEmailScreenViewEvent(val supportFeedback: String) :
    AnalyticsEvent("challenge", "help_email_screen_view",
        mapOf("screen_name" to "email_screen",
            "support_feedback" to supportFeedback)) {

    override fun tags(): List<String> = emptyList()
}
