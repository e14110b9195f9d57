package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * An event for screen view for the band device reset confirm screen.
 *
 * @param eventSource the source reported with the screen view.
 */
data class BandDeviceResetConfirmScreenViewEvent(val eventSource: String): AnalyticsEvent("band_device","band_device_reset_confirm_screen_view",
    mapOf(
        "screen_name" to "band_device_reset_confirm",
        "event_source" to eventSource)) {
    /**
     * Equality follows eventSource alone; screen_name and the event name are fixed for every
     * instance.
     */
    override fun tags(): List<String> = emptyList()
}
