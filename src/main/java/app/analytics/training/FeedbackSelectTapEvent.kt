/*
 * Records which support feedback option was tapped; screen_name is fixed to contact_support, so
 * only the selected feedback varies per instance.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class FeedbackSelectTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "feedback_select_tap",
    params = mapOf(
        "screen_name" to "contact_support",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
