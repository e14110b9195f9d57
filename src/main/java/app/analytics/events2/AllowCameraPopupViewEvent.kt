/*
 * Builds the general "allow_camera_popup_view" analytics event from a screen name, a photo reason
 * and an optional result.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Leaving out result still sends a "result" key, with an empty string as its value.
 */
data class AllowCameraPopupViewEvent(val screenName:String,val photoReason:String,val result:String = "")  : AnalyticsEvent("general","allow_camera_popup_view", mapOf("screen_name" to screenName,"photo_reason" to photoReason,"result" to result)) {
    override fun tags(): List<String> = listOf()
}
