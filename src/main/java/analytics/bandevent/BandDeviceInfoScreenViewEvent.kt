package analytics.bandevent

import priviza.analytics.AnalyticsEvent

/**
 * The same shape as the info-more event, with a different name and screen_name.
 */
data class BandDeviceInfoScreenViewEvent(
    val eventSource: String
) : AnalyticsEvent(
    organization = "band_device",
    name = "band_device_info_screen_view",
    params = mapOf(
        "screen_name" to "band_device_info",
        "event_source" to eventSource
    )
) {
    override val userPropertyNames: List<String> = listOf()
}
