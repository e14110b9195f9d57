/*
 * Builds the "delete_feedback_popup_screen_close_tap" event, with screen_name fixed to
 * "delete_feedback_popup_screen" and the four constructor values added as parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class DeleteFeedbackPopupScreenCloseTapEvent(val source:String,val from:String,val userType:String,val activity:String) : AnalyticsEvent("general","delete_feedback_popup_screen_close_tap", mapOf("screen_name" to "delete_feedback_popup_screen","source" to source,"from" to from, "user_type" to userType, "activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
