/*
 * A singleton event for the promocode open tap, fixed to the profile_details screen, and tags()
 * returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

object PromocodeOpenTapEvent : AnalyticsEvent(
    category = "profile",
    name = "promocode_open_tap",
    params = mapOf("screen_name" to "profile_details"),
) {
    override fun tags(): List<String> = emptyList()
}
