package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * Shares screen_name enter_email_screen with the back and cancel tap events, so all three group
 * under one screen.
 */
data class EnterEmailScreenViewEvent(
    val source: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "enter_email_screen_view",
    parameters = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = emptyList()
}
