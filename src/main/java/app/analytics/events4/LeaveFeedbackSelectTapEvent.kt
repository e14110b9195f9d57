/*
 * A singleton "leave_feedback_select_tap" analytics event with screen_name "more_screen"; tags()
 * returns an empty list.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object LeaveFeedbackSelectTapEvent :
    AnalyticsEvent(
        "more",
        "leave_feedback_select_tap",
        mapOf(
            "screen_name" to "more_screen"
        )
    ) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
