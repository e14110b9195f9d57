package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device connect confirm screen
 */
class BandDeviceConnectConfirmScreenViewEvent(category: String, name: String, params: Map<String, String>): AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; every reference shares this one instance and its
        // read-only params.
        @JvmField
        val CONNECT_CONFIRM_SCREEN = BandDeviceConnectConfirmScreenViewEvent("band_device", "band_device_connect_confirm_screen_view", mapOf("screen_name" to "band_device_connect_confirm"))
    }
}
