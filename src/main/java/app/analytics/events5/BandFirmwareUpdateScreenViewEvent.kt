/*
 * Reports a view of the band firmware update screen, with screen_name fixed to
 * "band_firmware_update" and five caller-supplied strings mapped to snake_case keys.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandFirmwareUpdateScreenViewEvent(
    val updateAvaliable: String,
    val updateAvaliableVersion: String,
    val updateButtonLocked: String,
    val lockedReason: String,
    val approximateUpdateTime: String
) : AnalyticsEvent(
    category = "band",
    name = "band_firmware_update_screen_view",
    params = mapOf(
        "screen_name" to "band_firmware_update",
        "update_avaliable" to updateAvaliable,
        "update_avaliable_version" to updateAvaliableVersion,
        "update_button_locked" to updateButtonLocked,
        "locked_reason" to lockedReason,
        "approximate_update_time" to approximateUpdateTime
    )
) {
    /**
     * No tags are attached, and availability and lock state travel only as strings, so the caller
     * chooses their text form.
     */
    override fun tags(): List<String> {
        return emptyList()
    }
}
