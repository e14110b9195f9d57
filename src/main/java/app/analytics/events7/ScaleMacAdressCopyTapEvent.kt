/*
 * Builds a "scale" analytics event named scale_mac_adress_copy_tap, whose params pair the fixed
 * screen name scale_details with the caller's MAC address string; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleMacAdressCopyTapEvent(
    val macAddress: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_mac_adress_copy_tap",
    params = mapOf(
        "screen_name" to "scale_details",
        "mac_address" to macAddress,
    )
) {
    override fun tags(): List<String> = emptyList()
}
