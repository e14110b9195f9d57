/*
 * Records a view of the stop-battery-optimazing prompt as a band-category event whose only param
 * is the screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandStopBatteryOptimazingViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_stop_battery_optimazing_view",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
