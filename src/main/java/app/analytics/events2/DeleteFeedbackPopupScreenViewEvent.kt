package app.analytics.events2

import app.analytics.AnalyticsEvent

/**
 * The map is built from the constructor values, so copy() gives a matching map. screen_name is
 * fixed and is not a field.
 */
data class DeleteFeedbackPopupScreenViewEvent(
    val source: String,
    val from: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    type = "general",
    name = "delete_feedback_popup_screen_view",
    parameters = mapOf(
        "screen_name" to "delete_feedback_popup_screen",
        "source" to source,
        "from" to from,
        "user_type" to userType,
        "activity" to activity
    )
) {
    override fun getExtraParams(): List<String> = emptyList()
}
