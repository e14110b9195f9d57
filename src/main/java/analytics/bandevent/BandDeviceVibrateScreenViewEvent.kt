package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track the screen view of the band device vibrate screen.
 */
class BandDeviceVibrateScreenViewEvent(category: String, name: String, params: Map<String, String>): AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; arguments run category, name, params, unlike the QR
        // event's name-first constructor.
        @JvmField
        val VIBRATE_SCREEN = BandDeviceVibrateScreenViewEvent("band_device", "band_device_vibrate_screen_view", mapOf("screen_name" to "band_device_vibrate"))
    }
}
