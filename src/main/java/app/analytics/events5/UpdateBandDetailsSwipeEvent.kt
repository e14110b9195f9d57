/*
 * A singleton object is enough here, because the event carries only the fixed band_info screen
 * name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object UpdateBandDetailsSwipeEvent: AnalyticsEvent(
    category = "band",
    name = "update_band_details_swipe",
    params = mapOf(
        "screen_name" to "band_info"
    )
) {
    override fun tags(): List<String> = emptyList()
}
