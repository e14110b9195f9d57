/*
 * Records a Bluetooth turn-on tap with a fixed screen name and the caller's result string.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleTurnOnBluetoothTapEvent(val result: String) : AnalyticsEvent(
    "scale",
    "scale_turn_on_bluetooth_tap",
    mapOf(
        "screen_name" to "connect_scale",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
