/*
 * Singleton analytics event with no arguments for the battery optimization confirm view, always
 * reported with the connect band screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandStopBatteryOptimizingConfirmViewEvent : AnalyticsEvent(
    category = "band",
    name = "band_stop_battery_optimazing_confirm_view",
    mapOf("screen_name" to "connect_band")
) {
    override fun tags(): List<String> = emptyList()
}
