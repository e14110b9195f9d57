/*
 * Records opening an unusual data entry on the scale_unusual_data screen, passing the entry's date
 * and weight strings through unchanged.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleUnusualDataOpenTapEvent(val date: String, val weight: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_open_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data",
        "date" to date,
        "weight" to weight
    )
) {
    override fun tags(): List<String> = emptyList()
}
