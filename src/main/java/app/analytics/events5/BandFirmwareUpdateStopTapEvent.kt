package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * The stop tap on the band firmware update screen; takes no parameters, so one shared instance is
 * sent.
 */
object BandFirmwareUpdateStopTapEvent : AnalyticsEvent(
    category = "band",
    name = "band_firmware_update_stop_tap",
    params = mapOf(
        "screen_name" to "band_firmware_update"
    )
) {
    override fun tags(): List<String> = emptyList()
}
