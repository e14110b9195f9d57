package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track tap events on the band device connect confirm screen.
 *
 * @param result the result of the tap event
 */
data class BandDeviceConnectConfirmTapEvent(val result: String): AnalyticsEvent("band_device","band_device_connect_confirm_tap",
    mapOf(
        "screen_name" to "band_device_connect_confirm",
        "result" to result)) {
    /**
     * Shares screen_name with the connect confirm screen view; only result varies between
     * instances.
     */
    override fun tags(): List<String> = emptyList()
}
