package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * screen_name is feedback_send_success_store_screen, not derived from the event name. Filters must
 * use that exact value.
 */
data class FeedbackSendSuccessPopupViewEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "feedback_send_success_popup_view",
    parameters = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = emptyList()
}
