package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event reports that the band device is uncharged.
 */
class BandDeviceUnchargedEvent(category: String, name: String, params: Map<String, String>): AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Static field for Java callers; params carry status rather than screen_name, unlike the
        // screen events.
        @JvmField
        val UNCHARGED = BandDeviceUnchargedEvent("band_device", "band_device_uncharged", mapOf("status" to "uncharged"))
    }
}
