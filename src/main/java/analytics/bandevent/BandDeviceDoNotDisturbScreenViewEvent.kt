package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track the screen view of the band device do not disturb
 * screen.
 */
data class BandDeviceDoNotDisturbScreenViewEvent(val status: String): AnalyticsEvent("band_device","band_device_do_not_disturb_screen_view",
    mapOf(
        "screen_name" to "band_device_do_not_disturb",
        "status" to status)) {
    /**
     * status is sent as given; shares screen_name with the do not disturb tap event.
     */
    override fun tags(): List<String> = emptyList()
}
