package analytics.bandevent

import priviza.analytics.AnalyticsEvent

/**
 * The caller's type string is sent unchanged as the type parameter.
 */
data class BandDeviceLoadingScreenViewEvent(
    val type: String
) : AnalyticsEvent(
    organization = "band_device",
    name = "band_device_loading_screen_view",
    params = mapOf(
        "screen_name" to "band_device_loading",
        "type" to type
    )
) {
    override val userPropertyNames: List<String> = listOf()
}
