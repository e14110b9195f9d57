/*
 * Records a tap on the stop-battery-optimazing prompt as a band-category event; the screen name
 * and result become its params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandStopBatteryOptimazingTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_stop_battery_optimazing_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
