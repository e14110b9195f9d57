/*
 * Records deleting an unusual data entry, where the screen name and the "button" interaction are
 * fixed and the entry's date and weight come from the caller.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleUnusualDataDeleteTapEvent(val date: String, val weight: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_delete_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data_details",
        "interaction" to "button",
        "date" to date,
        "weight" to weight
    )
) {
    override fun tags(): List<String> = emptyList()
}
