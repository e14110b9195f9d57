/*
 * Builds the "write_feedback_continue_tap" event on the screen "write_feedback_popup_screen", with
 * source and activity as its only other parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class WriteFeedbackContinueTapEvent(val source:String,val activity:String) : AnalyticsEvent("general","write_feedback_continue_tap", mapOf("screen_name" to "write_feedback_popup_screen","source" to source, "activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
