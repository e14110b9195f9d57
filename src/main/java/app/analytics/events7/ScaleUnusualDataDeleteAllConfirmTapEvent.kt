/*
 * Reports the answer to the delete-all confirmation on the unusual scale data screen, through the
 * caller's result string.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal data class ScaleUnusualDataDeleteAllConfirmTapEvent(val result: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_delete_all_confirm_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
