/*
 * Records a view of the band device info more screen. The caller's eventSource becomes the
 * event_source param, beside a constant screen_name.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceInfoMoreScreenViewEvent(
    val eventSource: String
) : AnalyticsEvent(
    category = "band_device",
    name = "band_device_info_more_screen_view",
    params = mapOf(
        "screen_name" to "band_device_info_more",
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = listOf()
}
