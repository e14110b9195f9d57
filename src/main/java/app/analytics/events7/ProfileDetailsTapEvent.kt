/*
 * Builds a "scale" analytics event named profile_details_tap, whose params map pairs the fixed
 * screen name scale_details with the caller's parameter; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ProfileDetailsTapEvent(
    val parameter: String,
) : AnalyticsEvent(
    category = "scale",
    name = "profile_details_tap",
    params = mapOf(
        "screen_name" to "scale_details",
        "parameter" to parameter,
    )
) {
    override fun tags(): List<String> = emptyList()
}
