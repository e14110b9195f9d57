/*
 * Reports a successful band firmware update; status is always the literal "success", while the old
 * and new firmware versions come from the constructor.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandFirmwareUpdateSuccessEvent(
    val oldFirmwareVersion: String,
    val newFirmwareVersion: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_firmware_update_success",
    params = mapOf(
        "status" to "success",
        "old_firmware_version" to oldFirmwareVersion,
        "new_firmware_version" to newFirmwareVersion,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
