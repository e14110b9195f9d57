package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device qr screen
 */
class BandDeviceQrScreenViewEvent(name: String,category: String,params: Map<String, String>) : AnalyticsEvent(name, category, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; every reference shares this one instance.
        @JvmField
        val QR_SCREEN = BandDeviceQrScreenViewEvent("band_device","band_device_qr_screen_view", mapOf("screen_name" to "band_device_qr"))
    }
}
