package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device charging screen
 */
data class BandDeviceChargingScreenViewEvent(val localTime: String, val batteryLevel: String): AnalyticsEvent("band_device","band_device_charging_screen_view",
    mapOf("screen_name" to "band_device_charging",
          "local_time" to localTime,
          "battery_level" to batteryLevel)) {
    /**
     * Data class: events with equal localTime and batteryLevel compare equal and hash alike.
     */
    override fun tags(): List<String> = emptyList()
}
