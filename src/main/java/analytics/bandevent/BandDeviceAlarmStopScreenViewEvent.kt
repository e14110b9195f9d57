/*
 * Provides one reusable band_device_alarm_stop_screen_view event, ALARM_STOP_SCREEN, in the
 * band_device category, whose only parameter is a fixed screen_name and which has no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

class BandDeviceAlarmStopScreenViewEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, eventName, params) {

    override fun tags(): List<String> = listOf()

    companion object {
        // @JvmField lets Java read this instance as a static field.
        @JvmField
        val ALARM_STOP_SCREEN = BandDeviceAlarmStopScreenViewEvent(
            "band_device",
            "band_device_alarm_stop_screen_view",
            params = mapOf("screen_name" to "band_device_alarm_stop")
        )
    }
}
