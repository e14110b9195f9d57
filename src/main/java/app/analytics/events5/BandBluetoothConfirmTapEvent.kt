/*
 * Builds the "band_bluetooth_confirm_tap" event in category "band", putting the caller's screen
 * name and result into its parameters unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandBluetoothConfirmTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_bluetooth_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
