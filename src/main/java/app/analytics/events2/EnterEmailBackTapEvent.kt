package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * Only source and activity are sent. There is no user_type key, unlike the feedback popup events.
 */
data class EnterEmailBackTapEvent(
    val source: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "enter_email_back_tap",
    parameters = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = listOf()
}
