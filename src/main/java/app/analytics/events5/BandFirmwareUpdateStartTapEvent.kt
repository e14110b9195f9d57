/*
 * Records the tap that starts a band firmware update, with the screen name, the old and new
 * firmware versions and a downloaded flag all passed in as strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandFirmwareUpdateStartTapEvent(
    val screenName: String,
    val oldFirmwareVersion: String,
    val newFirmwareVersion: String,
    val firmwareDownloaded: String
) : AnalyticsEvent(
    category = "band",
    name = "band_firmware_update_start_tap",
    params = mapOf(
        "screen_name" to screenName,
        "old_firmware_version" to oldFirmwareVersion,
        "new_firmware_version" to newFirmwareVersion,
        "firmware_downloaded" to firmwareDownloaded
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
