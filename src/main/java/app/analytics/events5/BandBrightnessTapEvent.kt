/*
 * Records a tap under category "band" with the fixed screen name "band_settings" plus two
 * caller-supplied result strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandBrightnessTapEvent(
    val resultUi: String,
    val resultFact: String
) : AnalyticsEvent(
    "band",
    "band_brightness_tap",
    mapOf(
        "screen_name" to "band_settings",
        "result_ui" to resultUi,
        "result_fact" to resultFact
    )
) {
    override fun tags(): List<String> = listOf()
}
