/*
 * Builds the band_device_alarm_confirm_tap event under band_device, sending a fixed screen name
 * and the caller's result.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceAlarmConfirmTapEvent(val result: String) : AnalyticsEvent(
    "band_device",
    "band_device_alarm_confirm_tap",
    params = mapOf(
        "screen_name" to "band_device_alarm",
        "result" to result
    )
) {

    override fun tags(): List<String> = listOf()
}
