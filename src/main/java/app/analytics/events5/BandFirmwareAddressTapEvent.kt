/*
 * One shared instance records a tap on the firmware address in band settings, because its params
 * never change.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandFirmwareAddressTapEvent :
    AnalyticsEvent(
        category = "band",
        name = "band_firmware_address_tap",
        params =
        mapOf(
            "screen_name" to "band_settings"
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
