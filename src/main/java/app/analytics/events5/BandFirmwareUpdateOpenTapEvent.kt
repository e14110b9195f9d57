/*
 * Records a tap that opens the band firmware update, with screen and offered version.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Both properties go into params under the snake_case keys as spelled here, and as a data class
 * its equality follows these two values.
 */
data class BandFirmwareUpdateOpenTapEvent(val screenName: String, val updateAvaliableVersion: String) : AnalyticsEvent("band", "band_firmware_update_open_tap", mapOf("screen_name" to screenName, "update_avaliable_version" to updateAvaliableVersion)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
