package analytics.bandevent

import priviza.analytics.AnalyticsEvent

/**
 * It has no parameters, so one shared object serves every long-sit view.
 */
object BandDeviceLongSitScreenViewEvent : AnalyticsEvent(
    organization = "band_device",
    name = "band_device_long_sit_screen_view",
    params = mapOf(
        "screen_name" to "band_device_long_sit"
    )
) {
    override val userPropertyNames: List<String> = listOf()
}
