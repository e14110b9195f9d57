package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A tap event for the band faces screen.
 *
 * @param result the result of the tap event.
 */
data class BandDeviceFacesTapEvent(val result: String): AnalyticsEvent("band_device","band_device_faces_tap",
    mapOf(
        "screen_name" to "band_faces",
        "result" to result)) {
    /**
     * Uses screen_name band_faces, the same unprefixed value as the faces screen view.
     */
    override fun tags(): List<String> = emptyList()
}
