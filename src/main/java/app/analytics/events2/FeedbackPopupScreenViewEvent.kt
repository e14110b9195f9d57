/*
 * Records a view of the feedback popup. The tap event carries the same challenge and source fields
 * plus a result.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Because params is built in the constructor, copy() with a changed field produces a matching
 * params map.
 */
data class FeedbackPopupScreenViewEvent(
    val activity: String,
    val source: String,
    val userType: String,
    val challengeName: String,
    val challengeId: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "general",
    name = "feedback_popup_screen_view",
    params = mapOf(
        "screen_name" to "feedback_popup_screen",
        "activity" to activity,
        "source" to source,
        "user_type" to userType,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "event_source" to eventSource
    )
) {
    /**
     * Reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
