/*
 * Reports that the turn-on-Bluetooth prompt was shown, with both the screen name and the
 * activation place supplied by the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandTurnOnBluetoothViewEvent(
    val screenName: String,
    val activationPlace: String
) : AnalyticsEvent(
    "band",
    "band_turn_on_bluetooth_view",
    mapOf(
        "screen_name" to screenName,
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = listOf()
}
