package analytics.bandevent

import priviza.analytics.AnalyticsEvent

/**
 * event_source is sent as given, and screen_name is always band_device_info_more.
 */
data class BandDeviceInfoMoreScreenViewEvent(
    val eventSource: String
) : AnalyticsEvent(
    organization = "band_device",
    name = "band_device_info_more_screen_view",
    params = mapOf(
        "screen_name" to "band_device_info_more",
        "event_source" to eventSource
    )
) {
    override val userPropertyNames: List<String> = listOf()
}
