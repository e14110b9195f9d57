/*
 * Records "band_bluetooth_tap" with the screen name fixed to "connect_band", so only the result
 * varies between calls.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandBluetoothTapEvent(
    val result: String
) : AnalyticsEvent(
    "band", "band_bluetooth_tap",
    mapOf(
        "screen_name" to "connect_band",
        "result" to result,
    )
) {
    override fun tags() = listOf<String>()
}
