/*
 * Declares one shared decline-call tap event whose only parameter names the call notification
 * screen.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A Tap Event for Declining a Call.
 */
class BandDeviceDeclineCallTapEvent(category: String,name: String,params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Exposes the instance to Java callers as a plain static field, with no Companion
        // accessor.
        @JvmField
        val DECLINE_CALL_TAP = BandDeviceDeclineCallTapEvent("band_device", "band_device_decline_call_tap", mapOf("screen_name" to "band_device_call_notification"))
    }
}
