/*
 * Records "band_meet_popup_tap" with the screen fixed to "band_meet_popup", adding the caller's
 * activation place and result as parameters.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandMeetPopupTapEvent(
    val activationPlace: String, val result: String
) : AnalyticsEvent(
    category = "band",
    name = "band_meet_popup_tap",
    params = mapOf(
        "screen_name" to "band_meet_popup",
        "activation_place" to activationPlace,
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
