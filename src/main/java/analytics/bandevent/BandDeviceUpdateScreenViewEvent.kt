package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track the screen view of the band device update screen.
 */
class BandDeviceUpdateScreenViewEvent(category: String, name: String, params: Map<String, String>): AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; one shared instance whose name, category and read-only
        // params stay fixed.
        @JvmField
        val UPDATE_SCREEN = BandDeviceUpdateScreenViewEvent("band_device", "band_device_update_screen_view", mapOf("screen_name" to "band_device_update"))
    }
}
