/*
 * Builds the band_device_power_off_screen_view event under band_device, pairing the fixed
 * band_device_power_off screen name with the caller's event source; it reports no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event: band_device_power_off_screen_view
 *
 * Params:
 *  - event_source : source of power off
 */
data class BandDevicePowerOffScreenViewEvent(val eventSource: String) :
    AnalyticsEvent(
        "band_device",
        "band_device_power_off_screen_view",
        params = mapOf(
            "screen_name" to "band_device_power_off",
            "event_source" to eventSource
        )
    ) {

    override fun tags(): List<String> = listOf()
}
