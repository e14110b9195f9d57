/*
 * Builds the "band_bluetooth_confirm_view" event in category "band", with screen name and
 * activation place taken straight from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandBluetoothConfirmViewEvent(
    val screenName: String,
    val activationPlace: String
) : AnalyticsEvent(
    category = "band",
    name = "band_bluetooth_confirm_view",
    params = mapOf(
        "screen_name" to screenName,
        "activation_place" to activationPlace,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
