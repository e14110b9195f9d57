/*
 * Reports opening firmware update issues from the band firmware update screen through one fixed,
 * shared event instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFirmwareUpdateIssuesOpenTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Status is always success here, whatever the real update outcome was; nothing in this
         * class sets it.
         */
        val event = BandFirmwareUpdateIssuesOpenTapEvent("band", "band_firmware_update_issues_open_tap", mapOf(
                "screen_name" to "band_firmware_update",
                "status" to "success",
        ))
    }
}
