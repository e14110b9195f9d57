/*
 * Builds a "scale" analytics event named scale_location_tap, whose params pair the fixed screen
 * name connect_scale with the caller's result; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleLocationTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_location_tap",
    params = mapOf(
        "screen_name" to "connect_scale",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
