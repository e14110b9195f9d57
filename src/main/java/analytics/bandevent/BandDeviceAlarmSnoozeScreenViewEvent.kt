/*
 * Provides one reusable band_device_alarm_snooze_screen_view event, ALARM_SNOOZE_SCREEN, in the
 * band_device category, whose only parameter is a fixed screen_name and which reports no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

class BandDeviceAlarmSnoozeScreenViewEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, eventName, params) {

    override fun tags(): List<String> = listOf()

    companion object {
        // @JvmField lets Java code read this instance as a static field.
        @JvmField
        val ALARM_SNOOZE_SCREEN = BandDeviceAlarmSnoozeScreenViewEvent(
            "band_device",
            "band_device_alarm_snooze_screen_view",
            params = mapOf("screen_name" to "band_device_alarm_snooze")
        )
    }
}
