/*
 * Records a view of the delete feedback popup as an AnalyticsEvent whose parameters are fixed when
 * the object is constructed.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class DeleteFeedbackPopupScreenViewEvent(
    val source: String,
    val from: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "delete_feedback_popup_screen_view",
    params = mapOf(
        "screen_name" to "delete_feedback_popup_screen",
        "source" to source,
        "from" to from,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * Returns a new empty list, so this event reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
