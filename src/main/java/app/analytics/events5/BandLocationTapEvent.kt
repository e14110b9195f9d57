/*
 * Records a band location tap on the connect_band screen, passing the caller's result string into
 * the event parameters.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandLocationTapEvent(
    val result: String
): AnalyticsEvent(
    category = "band",
    name = "band_location_tap",
    params = mapOf(
        "screen_name" to "connect_band",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
