package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * The screen name is fixed to connect_band. The caller supplies no parameters.
 */
object BandStopBatteryOptimizingConfirmViewEvent : AnalyticsEvent(
    category = "band",
    event = "band_stop_battery_optimazing_confirm_view",
    mapOf("screen_name" to "connect_band")
) {
    override fun targets(): List<String> = emptyList()
}
