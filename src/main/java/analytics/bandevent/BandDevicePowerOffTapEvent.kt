package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event: band_device_power_off_tap
 *
 * Params:
 *  - event_source : source of power off
 *  - result       : the result of the tap
 */
data class BandDevicePowerOffTapEvent(
    val eventSource: String,
    val result: String
) : AnalyticsEvent(
    "band_device",
    "band_device_power_off_tap",
    params = mapOf(
        "screen_name" to "band_device_power_off",
        "event_source" to eventSource,
        "result" to result
    )
) {

    /**
     * No tags. The screen_name matches the power-off screen view, so taps report under the same
     * screen.
     */
    override fun tags(): List<String> = listOf()
}
