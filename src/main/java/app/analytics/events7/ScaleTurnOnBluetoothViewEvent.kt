/*
 * Records a Bluetooth turn-on view with a fixed screen name and the caller's activation place.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleTurnOnBluetoothViewEvent(val activationPlace: String) : AnalyticsEvent(
    "scale",
    "scale_turn_on_bluetooth_view",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
