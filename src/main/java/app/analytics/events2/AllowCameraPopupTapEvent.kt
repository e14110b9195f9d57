/*
 * Builds the general "allow_camera_popup_tap" analytics event, mapping its three constructor
 * values to snake_case parameters, with an always empty tag list.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

data class AllowCameraPopupTapEvent(val screenName:String,val photoReason:String,val result:String)  : AnalyticsEvent("general","allow_camera_popup_tap", mapOf("screen_name" to screenName,"photo_reason" to photoReason,"result" to result)) {
    override fun tags(): List<String> = listOf()
}
