/*
 * Supplies one shared, prebuilt "band_find_band_open_tap" event for the band settings screen, so
 * callers send this instance instead of building their own.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFindBandOpenTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = listOf()
    companion object {
        // @JvmField lets Java code read this as a plain static field without a getter.
        @JvmField
        val findBandOpenEvent: BandFindBandOpenTapEvent = BandFindBandOpenTapEvent(
            "band",
            "band_find_band_open_tap",
            mapOf("screen_name" to "band_settings")
        )
    }
}
