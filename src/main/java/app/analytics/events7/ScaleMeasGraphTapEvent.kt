/*
 * Builds a "scale" analytics event named scale_meas_graph_tap. Its params hold the fixed screen
 * name scale_details plus the caller's weight, type, days from the current day and measurement
 * bottom text, all passed as strings; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleMeasGraphTapEvent(
    val weight: String,
    val type: String,
    val daysFromCurrentDay: String,
    val measBottomText: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_meas_graph_tap",
    params = mapOf(
        "screen_name" to "scale_details",
        "weight" to weight,
        "type" to type,
        "days_from_current_day" to daysFromCurrentDay,
        "meas_bottom_text" to measBottomText,
    )
) {
    override fun tags(): List<String> = emptyList()
}
