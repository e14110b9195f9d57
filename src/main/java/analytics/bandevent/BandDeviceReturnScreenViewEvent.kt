package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device return screen
 */
class BandDeviceReturnScreenViewEvent(category: String,name: String,params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; every reference gets this one instance with its fixed
        // params.
        @JvmField
        val RETURN_SCREEN = BandDeviceReturnScreenViewEvent("band_device","band_device_return_screen_view", mapOf("screen_name" to "band_device_return"))
    }
}
