package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * Event For gatheing Analytics for the Band Device Do Not Disturb tap event.
 * 
 * @param result The result of the tap event.
 */
data class BandDeviceDoNotDisturbTapEvent(val result: String): AnalyticsEvent("band_device","band_device_do_not_disturb_tap",
    mapOf(
        "screen_name" to "band_device_do_not_disturb",
        "result" to result)) {
    /**
     * Shares screen_name with the do not disturb screen view; only result varies per instance.
     */
    override fun tags(): List<String> = emptyList()
}
