/*
 * Builds the band Bluetooth view event: screen_name is always connect_band, and the caller's
 * activation place is passed through unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandBluetoothViewEvent(
    val activationPlace: String
) : AnalyticsEvent(
    category = "band",
    name = "band_bluetooth_view",
    params = mapOf(
        "screen_name" to "connect_band",
        "activation_place" to activationPlace,
    )
) { override fun tags(): List<String> = emptyList() }
