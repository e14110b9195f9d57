package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * Same keys as the delete popup, minus "from". screen_name is fixed to
 * write_feedback_popup_screen.
 */
data class WriteFeedbackPopupScreenViewEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "write_feedback_popup_screen_view",
    parameters = mapOf(
        "screen_name" to "write_feedback_popup_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = emptyList()
}
