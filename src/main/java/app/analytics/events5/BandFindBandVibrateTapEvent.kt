/*
 * A single shared instance represents the vibrate tap on the find-band popup, since the event
 * carries no per-call values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandFindBandVibrateTapEvent :
    AnalyticsEvent(
        category = "band",
        name = "band_find_band_vibrate_tap",
        params =
        mapOf(
            "screen_name" to "band_find_band_vibrate_popup"
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
