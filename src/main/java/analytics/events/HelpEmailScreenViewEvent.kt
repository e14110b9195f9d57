package analytics.events

import analytics.AnalyticsEvent

/**
 * Shares "email_screen" with HelpEmailSendTapEvent; only the event id differs.
 */
public data class HelpEmailScreenViewEvent(
    public val supportFeedback: String
) : AnalyticsEvent(
    app = "for_me",
    id = "help_email_screen_view",
    parameters = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
