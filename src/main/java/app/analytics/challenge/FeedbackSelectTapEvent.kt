/*
 * Records which support feedback option was tapped. The screen name is always "contact_support".
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class FeedbackSelectTapEvent(val supportFeedback: String) :
    AnalyticsEvent("challenge", "feedback_select_tap",
        mapOf("screen_name" to "contact_support",
            "support_feedback" to supportFeedback)) {

    /**
     * Returns no tags.
     */
    override fun tags(): List<String> = emptyList()
}
