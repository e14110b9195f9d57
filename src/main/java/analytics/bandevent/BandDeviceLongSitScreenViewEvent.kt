/*
 * A single shared object records a view of the band device long sit screen, with only a
 * screen_name param and no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

object BandDeviceLongSitScreenViewEvent : AnalyticsEvent(
    category = "band_device",
    name = "band_device_long_sit_screen_view",
    params = mapOf(
        "screen_name" to "band_device_long_sit"
    )
) {
    override fun tags(): List<String> = listOf()
}
