/*
 * Builds a "more"-category feedback-selection event with screen_name fixed to feedback_app, plus
 * the caller's result string.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class SendFeedbackSelectTapEvent(
    val result: String
) : AnalyticsEvent(
    "more",
    "send_feedback_select_tap",
    mapOf(
        "screen_name" to "feedback_app",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
