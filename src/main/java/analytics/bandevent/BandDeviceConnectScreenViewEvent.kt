package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device connect screen.
 */
class BandDeviceConnectScreenViewEvent(category: String, name: String, params: Map<String, String>): AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; differs from CONNECT_CONFIRM_SCREEN only in event name
        // and screen_name.
        @JvmField
        val CONNECT_SCREEN = BandDeviceConnectScreenViewEvent("band_device", "band_device_connect_screen_view", mapOf("screen_name" to "band_device_connect"))
    }
}
