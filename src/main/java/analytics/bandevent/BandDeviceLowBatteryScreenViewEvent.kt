/*
 * A single shared object records a view of the band device low battery screen, with only a
 * screen_name param and no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

object BandDeviceLowBatteryScreenViewEvent : AnalyticsEvent(
    category = "band_device",
    name = "band_device_low_battery_screen_view",
    params = mapOf(
        "screen_name" to "band_device_low_battery"
    )
) {
    override fun tags(): List<String> = listOf()
}
