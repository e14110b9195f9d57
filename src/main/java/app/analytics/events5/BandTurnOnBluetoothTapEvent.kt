/*
 * Reports a tap on the band's turn-on-Bluetooth control. Both the screen name and the outcome come
 * from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandTurnOnBluetoothTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_turn_on_bluetooth_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result
    )
) {
    /**
     * No tags are attached.
     */
    override fun tags(): List<String> = emptyList()
}
