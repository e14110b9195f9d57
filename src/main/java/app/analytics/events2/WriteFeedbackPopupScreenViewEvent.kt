/*
 * Records a view of the write feedback popup, with the same three caller fields as the send
 * success and close tap events.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class WriteFeedbackPopupScreenViewEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "write_feedback_popup_screen_view",
    params = mapOf(
        "screen_name" to "write_feedback_popup_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * No tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
