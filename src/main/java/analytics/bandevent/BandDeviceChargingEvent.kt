/*
 * Records a band_device_charging event whose parameters are the caller's local time, battery level
 * and charging status, all as strings, with no screen_name and no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event [band_device_charging]
 */
data class BandDeviceChargingEvent(
    val localTime: String,
    val batteryLevel: String,
    val status: String
) : AnalyticsEvent(
    "band_device",
    "band_device_charging",
    params = mapOf(
        "local_time" to localTime,
        "battery_level" to batteryLevel,
        "status" to status,
    )
) {

    override fun tags(): List<String> = listOf()
}
