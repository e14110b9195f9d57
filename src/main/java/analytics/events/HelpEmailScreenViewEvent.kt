/*
 * Builds the "for_me" help email screen view event, sending a fixed screen name and the caller's
 * support feedback as params.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class HelpEmailScreenViewEvent(
    public val supportFeedback: String
) : AnalyticsEvent(
    category = "for_me",
    name = "help_email_screen_view",
    params = mapOf(
        "screen_name" to "email_screen",
        "support_feedback" to supportFeedback,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
