/*
 * Builds the send_feedback_select_tap event, where screen_name is fixed to feedback_app and only
 * result varies per instance.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class SendFeedbackSelectTapEvent(
    val result: String,
) : AnalyticsEvent(
    "trainings",
    "send_feedback_select_tap",
    mapOf(
        "screen_name" to "feedback_app",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
