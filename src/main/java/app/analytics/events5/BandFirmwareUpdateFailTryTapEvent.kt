/*
 * Reports the retry tap on the band firmware update failure popup through one fixed, shared event
 * instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFirmwareUpdateFailTryTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Category, name and screen_name are constants, so every send of this instance carries
         * identical data.
         */
        val event = BandFirmwareUpdateFailTryTapEvent("band", "band_firmware_update_fail_try_tap", mapOf(
                "screen_name" to "band_firmware_update_fail_popup",
        ))
    }
}
