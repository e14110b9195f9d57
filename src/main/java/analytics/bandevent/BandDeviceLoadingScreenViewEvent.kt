/*
 * Records a view of the band device loading screen. The caller's type string is passed unchanged
 * as the type param, next to a constant screen_name.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceLoadingScreenViewEvent(
    val type: String
) : AnalyticsEvent(
    category = "band_device",
    name = "band_device_loading_screen_view",
    params = mapOf(
        "screen_name" to "band_device_loading",
        "type" to type
    )
) {
    override fun tags(): List<String> = listOf()
}
