/*
 * Builds the "share_feedback_popup_close_tap" event, with screen_name fixed to
 * "share_feedback_popup_screen" and source, user type and activity as parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class ShareFeedbackPopupCloseTapEvent(val source:String,val userType:String,val activity:String) : AnalyticsEvent("general","share_feedback_popup_close_tap", mapOf("screen_name" to "share_feedback_popup_screen","source" to source,"user_type" to userType,"activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
