/*
 * Emits band_settings_tap from the band_info screen, with the caller's from value as the only
 * variable param.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class PelviVanTapEvent(
    val from: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_settings_tap",
    params = mapOf(
        "screen_name" to "band_info",
        "from" to from,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
