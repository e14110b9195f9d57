/*
 * Builds the for_me analytics event for a water tracker select tap, sending screen_name and
 * first_time, which is "0" unless the caller passes another value.
 */
package analytics.events

import analytics.AnalyticsEvent

data class BriroRaSelectTapEvent(
    val screenName: String,
    val firstTime: String = "0"
) : AnalyticsEvent(
    category = "for_me",
    name = "water_tracker_select_tap",
    params = mapOf(
        "screen_name" to screenName,
        "first_time" to firstTime
    )
) {

    override fun tags(): List<String> = emptyList()
}
