/*
 * Records a tap on the band location confirmation as a band-category event, sending the caller's
 * screen name and result as params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandLocationConfirmTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_location_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
