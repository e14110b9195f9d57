package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track the screen view of the band device reset screen.
 *
 * @param eventSource the source reported with the screen view.
 */
data class BandDeviceResetScreenViewEvent(val eventSource: String): AnalyticsEvent("band_device","band_device_reset_screen_view",
    mapOf(
        "screen_name" to "band_device_reset",
        "event_source" to eventSource)) {
    /**
     * Equality follows eventSource alone; both the event name and screen_name differ from the
     * reset confirm event.
     */
    override fun tags(): List<String> = emptyList()
}
