/*
 * Records a tap on the band heart-rate switch, sending the caller's result string with screen_name
 * fixed to band_settings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandHeartRateSwitchTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_heart_rate_switch_tap",
    params = mapOf(
        "screen_name" to "band_settings",
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
