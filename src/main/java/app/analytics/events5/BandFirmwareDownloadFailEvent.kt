/*
 * Reports a failed band firmware download with the old and new versions, an error code and a
 * reason, all passed through as strings unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandFirmwareDownloadFailEvent(
    val oldFirmwareVersion: String,
    val newFirmwareVersion: String,
    val code: String,
    val reason: String
) :
    AnalyticsEvent(
        category = "band",
        name = "band_firmware_download_fail",
        params =
        mapOf(
            "old_firmware_version" to oldFirmwareVersion,
            "new_firmware_version" to newFirmwareVersion,
            "code" to code,
            "reason" to reason
        )
    ) {
    /**
     * Tags stay empty, so only category, name and params describe this failure.
     */
    override fun tags(): List<String> = emptyList()
}
