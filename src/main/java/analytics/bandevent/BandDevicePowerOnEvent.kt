package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event: band_device_power_on
 *
 * Params:
 *  - trigger : what triggered the event
 *
 * @param trigger what triggered the event
 */
data class BandDevicePowerOnEvent(val trigger: String) : AnalyticsEvent(
    "band_device",
    "band_device_power_on",
    params = mapOf("trigger" to trigger)
) {

    /**
     * No tags. Unlike the other band events, this one sends only trigger and no screen_name.
     */
    override fun tags(): List<String> = listOf()
}
