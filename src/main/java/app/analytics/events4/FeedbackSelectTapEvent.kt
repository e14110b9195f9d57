/*
 * Builds a "feedback_select_tap" event whose map pairs screen_name "help_screen" with the caller's
 * supportFeedback string, fixed when the instance is created.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class FeedbackSelectTapEvent(
    val supportFeedback: String
) : AnalyticsEvent(
    "more",
    "feedback_select_tap",
    mapOf(
        "screen_name" to "help_screen",
        "support_feedback" to supportFeedback
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
