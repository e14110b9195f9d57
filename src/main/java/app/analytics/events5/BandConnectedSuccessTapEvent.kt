/*
 * Records a tap on the connected-success screen, pairing the constant screen_name
 * "connected_success" with the band's MAC address.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectedSuccessTapEvent(
    val macAddress: String
) : AnalyticsEvent(
    category = "band",
    name = "band_connected_success_tap",
    params = mapOf(
        "screen_name" to "connected_success",
        "mac_address" to macAddress
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
