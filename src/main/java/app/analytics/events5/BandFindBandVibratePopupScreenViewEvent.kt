/*
 * Holds one shared, prebuilt screen-view event for the find-band vibrate popup. The public
 * constructor still accepts any category, name and params, but this instance fixes all three.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandFindBandVibratePopupScreenViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = listOf()
    companion object {
        // @JvmField exposes the instance to Java as a static field, with no Companion getter.
        @JvmField
        val bandFindBandVibratePopupEvent: BandFindBandVibratePopupScreenViewEvent =
            BandFindBandVibratePopupScreenViewEvent(
                "band",
                "band_find_band_vibrate_popup_screen_view",
                mapOf("screen_name" to "band_find_band_vibrate_popup")
            )
    }
}
