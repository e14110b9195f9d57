/*
 * Provides one reusable band_device_call_notification_screen_view event, CALL_NOTIFICATION_SCREEN,
 * in the band_device category, whose only parameter is a fixed screen_name and which reports an
 * empty tag list.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

class BandDeviceCallNotificationScreenViewEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, eventName, params) {

    override fun tags(): List<String> = listOf()

    companion object {
        // @JvmField lets Java code read this instance as a static field.
        @JvmField
        val CALL_NOTIFICATION_SCREEN = BandDeviceCallNotificationScreenViewEvent(
            "band_device",
            "band_device_call_notification_screen_view",
            params = mapOf("screen_name" to "band_device_call_notification")
        )
    }
}
