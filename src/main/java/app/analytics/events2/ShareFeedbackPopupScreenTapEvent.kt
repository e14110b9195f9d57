/*
 * Builds the "share_feedback_popup_screen_tap" event on the fixed screen
 * "share_feedback_popup_screen", sending source, user type and activity as parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class ShareFeedbackPopupScreenTapEvent(val source:String,val userType:String,val activity:String)  : AnalyticsEvent("general","share_feedback_popup_screen_tap", mapOf("screen_name" to "share_feedback_popup_screen","source" to source,"user_type" to userType,"activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
