/*
 * Records opening meal snap, and the caller passes the originating screen name as the event's only
 * parameter.
 */
package analytics.events

import analytics.AnalyticsEvent

data class MealSnapOpenTapEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "for_me",
    name = "meal_snap_open_tap",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
