/*
 * Builds the "write_feedback_popup_cancel" event on the screen "write_feedback_popup_screen",
 * sending source, user type, button type and activity as parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class WriteFeedbackPopupCancelEvent(val source:String,val userType:String,val buttonType:String,val activity:String) : AnalyticsEvent("general","write_feedback_popup_cancel", mapOf("screen_name" to "write_feedback_popup_screen","source" to source, "user_type" to userType,"button_type" to buttonType, "activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
