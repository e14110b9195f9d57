/*
 * Builds the "obvibex_store_tap" event for the screen "feedback_send_success_store_screen",
 * sending source, url, user type and activity as parameters.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class StoreTapEvent(val source:String,val url:String,val userType:String,val activity:String) : AnalyticsEvent("general","obvibex_store_tap", mapOf("screen_name" to "feedback_send_success_store_screen","source" to source,"url" to url,"user_type" to userType,"activity" to activity)) {
    override fun tags(): List<String> = listOf()
}
