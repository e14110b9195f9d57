/*
 * Records a tap on the band quick guide from the band info screen, together with where it was
 * activated.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandQuickGuideTapEvent(val activationPlace: String) :
    AnalyticsEvent(
        category = "band",
        name = "band_quick_guide_tap",
        params = mapOf(
            "screen_name" to "band_info",
            "activation_place" to activationPlace
        )
    ) {

    override fun tags(): List<String> = emptyList()
}
