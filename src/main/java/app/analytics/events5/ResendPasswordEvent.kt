package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * A singleton with no inputs, so its parameters never vary.
 */
object ResendPasswordEvent : AnalyticsEvent(
    eventType = "band",
    eventName = "resend_password",
    mapOf(
        "screen_name" to "email_sent"
    )
) {
    override val tags: List<String> = listOf()
}
