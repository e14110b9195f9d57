/*
 * Builds a heart rate screen view event that reports the caller's status and heart rate strings
 * under fixed parameter keys.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for heart rate screen.
 */
data class BandDeviceHeartRateScreenViewEvent(val status: String, val heartRate: String): AnalyticsEvent("band_device","band_device_heart_rate_screen_view",
    mapOf("screen_name" to "band_device_heart_rate",
          "status" to status,
          "heart_rate" to heartRate)) {
    override fun tags(): List<String> = emptyList()
}
