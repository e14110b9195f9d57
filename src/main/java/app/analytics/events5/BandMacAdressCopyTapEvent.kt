/*
 * Records "band_mac_adress_copy_tap" on "band_settings", passing the copied address through as the
 * "mac_address" parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandMacAdressCopyTapEvent(
    val macAddress: String
) : AnalyticsEvent(
    "band", "band_mac_adress_copy_tap",
    mapOf(
        "screen_name" to "band_settings",
        "mac_address" to macAddress,
    )
) {
    override fun tags() = listOf<String>()
}
