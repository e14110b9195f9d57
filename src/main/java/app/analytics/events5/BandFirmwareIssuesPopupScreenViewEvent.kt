/*
 * Provides one shared analytics event for the band firmware issues popup screen view. It is built
 * in the companion object with a fixed category, name and screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFirmwareIssuesPopupScreenViewEvent(category: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(category, name, params) {

    companion object {
        @JvmField
        val FIRMWARE_ISSUES_POPUP_VIEW = BandFirmwareIssuesPopupScreenViewEvent(
            category = "band",
            name = "band_firmware_issues_popup_screen_view",
            params = mapOf(
                "screen_name" to "band_firmware_issues_popup_screen"
            )
        )
    }

    override fun tags(): List<String> = emptyList()
}
