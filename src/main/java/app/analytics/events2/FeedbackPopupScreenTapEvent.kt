/*
 * Records a tap on the feedback popup with its result and the challenge it concerns. All seven
 * strings go into params unchanged.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Parameter keys are snake_case, so challengeId is stored under challenge_id and eventSource under
 * event_source.
 */
data class FeedbackPopupScreenTapEvent(
    val result: String,
    val activity: String,
    val source: String,
    val userType: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "general",
    name = "feedback_popup_screen_tap",
    params = mapOf(
        "screen_name" to "feedback_popup_screen",
        "result" to result,
        "activity" to activity,
        "source" to source,
        "user_type" to userType,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    /**
     * Reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
