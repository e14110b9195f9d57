/*
 * Records a close tap on the feedback popup, sharing its screen_name with the feedback popup view
 * and tap events.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class FeedbackPopupScreenCloseTapEvent(
    val source: String,
    val userType: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "feedback_popup_screen_close_tap",
    params = mapOf(
        "screen_name" to "feedback_popup_screen",
        "source" to source,
        "user_type" to userType,
        "activity" to activity
    )
) {
    /**
     * Returns an empty list, so no tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
