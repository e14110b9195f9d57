/*
 * Builds the band_device_power_off_confirm_screen_view event under band_device, pairing the fixed
 * band_device_power_off_confirm screen name with the caller's event source; no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event: band_device_power_off_confirm_screen_view
 *
 * Params:
 *  - event_source : source of power off
 */
data class BandDevicePowerOffConfirmScreenViewEvent(val eventSource: String) : AnalyticsEvent(
    "band_device",
    "band_device_power_off_confirm_screen_view",
    params = mapOf(
        "screen_name" to "band_device_power_off_confirm",
        "event_source" to eventSource
    )
) {

    override fun tags(): List<String> = listOf()
}
