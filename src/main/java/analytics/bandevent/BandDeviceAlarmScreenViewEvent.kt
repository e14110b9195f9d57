/*
 * Holds one shared band_device_alarm_screen_view event, ALARM_SCREEN, in the band_device category,
 * with a fixed screen_name parameter and no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

class BandDeviceAlarmScreenViewEvent(
    category: String,
    eventName: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, eventName, params) {

    override fun tags(): List<String> = listOf()

    companion object {
        // @JvmField lets Java read ALARM_SCREEN as a static field rather than through a getter.
        @JvmField
        val ALARM_SCREEN = BandDeviceAlarmScreenViewEvent(
            "band_device",
            "band_device_alarm_screen_view",
            params = mapOf("screen_name" to "band_device_alarm")
        )
    }
}
