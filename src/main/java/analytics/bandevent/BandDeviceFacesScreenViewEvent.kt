package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band faces screen.
 *
 * @param result the result of the screen view event
 */
data class BandDeviceFacesScreenViewEvent(val result: String): AnalyticsEvent("band_device","band_device_faces_screen_view",
    mapOf(
        "screen_name" to "band_faces",
        "result" to result)) {
    /**
     * screen_name is band_faces, without the band_device_ prefix, and matches the faces tap event.
     */
    override fun tags(): List<String> = emptyList()
}
