package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * Uses the same screen_name as the feedback popup view and tap events, so close taps group with
 * them.
 */
data class FeedbackPopupScreenCloseTapEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "feedback_popup_screen_close_tap",
    parameters = mapOf(
        "screen_name" to "feedback_popup_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = emptyList()
}
