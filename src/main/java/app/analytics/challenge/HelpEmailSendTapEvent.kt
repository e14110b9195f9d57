/*
 * Logs the send tap on the email help screen. It carries the same two keys as the view event.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class HelpEmailSendTapEvent(val supportFeedback: String) :
    AnalyticsEvent("challenge", "help_email_send_tap",
        mapOf("screen_name" to "email_screen",
            "support_feedback" to supportFeedback)) {

    override fun tags(): List<String> = emptyList()
}
