/*
 * Builds the "delete_feedback_popup_screen_tap" event, with screen_name fixed to
 * "delete_feedback_popup_screen" and source, from, result, user type and activity sent as
 * parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class DeleteFeedbackPopupScreenTapEvent(val source:String,val from:String,val result:String,val userType:String,val activity:String) : AnalyticsEvent("general","delete_feedback_popup_screen_tap", mapOf("screen_name" to "delete_feedback_popup_screen","source" to source,"from" to from,"result" to result, "user_type" to userType, "activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
