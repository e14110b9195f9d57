/*
 * Reports a confirmation tap for deleting one unusual weight entry from its details screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * Date and weight are plain strings, so their format in analytics is whatever the caller passes
 * here.
 */
internal data class ScaleUnusualDataDeleteConfirmTapEvent(
    val result: String,
    val interaction: String,
    val date: String,
    val weight: String
) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_delete_confirm_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data_details",
        "result" to result,
        "interaction" to interaction,
        "date" to date,
        "weight" to weight
    )
) {
    override fun tags(): List<String> = emptyList()
}
