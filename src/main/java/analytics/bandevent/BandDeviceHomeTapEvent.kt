/*
 * A single shared object records a tap on the band device home, with a constant screen_name and no
 * tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

object BandDeviceHomeTapEvent : AnalyticsEvent(
    category = "band_device",
    name = "band_device_home_tap",
    params = mapOf(
        "screen_name" to "band_device_home"
    )
) {
    override fun tags(): List<String> = listOf()
}
