/*
 * Reports a successful band firmware download with the old and new firmware versions, plus a
 * status parameter that is always the literal success.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandFirmwareDownloadSuccessEvent(
    val oldFirmwareVersion: String,
    val newFirmwareVersion: String,
    ) : AnalyticsEvent(
    category = "band",
    name = "band_firmware_download_success",
    params = mapOf(
        "status" to "success",
        "old_firmware_version" to oldFirmwareVersion,
        "new_firmware_version" to newFirmwareVersion
    )
) {
    override fun tags(): List<String> = emptyList()
}
