/*
 * Records a view of the feedback send success popup, with the caller's source, user type and
 * activity.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class FeedbackSendSuccessPopupViewEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "feedback_send_success_popup_view",
    params = mapOf(
        "screen_name" to "feedback_send_success_store_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * Returns an empty list, so no tags are reported.
     */
    override fun tags(): List<String> = emptyList()
}
