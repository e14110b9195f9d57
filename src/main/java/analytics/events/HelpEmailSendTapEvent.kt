/*
 * Records a tap on send in the help email screen, with the same params as the view event and only
 * the event name differing.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class HelpEmailSendTapEvent(
    public val supportFeedback: String
) : AnalyticsEvent(
    category = "for_me",
    name = "help_email_send_tap",
    params = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
