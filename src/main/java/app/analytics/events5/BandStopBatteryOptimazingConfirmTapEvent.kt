/*
 * Band event recording a confirm tap. Its two parameters are the screen name and result string
 * that the caller supplies, sent as given.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandStopBatteryOptimazingConfirmTapEvent(
    val screenName: String,
    val result: String
) : AnalyticsEvent(
    category = "band",
    name = "band_stop_battery_optimazing_confirm_tap",
    mapOf(
        "screen_name" to screenName,
        "result" to result
    )
) {
    override fun tags(): List<String> = listOf()
}
