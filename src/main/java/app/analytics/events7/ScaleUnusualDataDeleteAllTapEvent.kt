/*
 * Reports a delete-all tap on the unusual scale data screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * The deleted and total counts travel as strings and go into params unchanged, so callers convert
 * the numbers to text first.
 */
internal data class ScaleUnusualDataDeleteAllTapEvent(
    val deletedWeightInNum: String,
    val totalWeightInNum: String
) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_delete_all_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data",
        "deleted_weight_in_num" to deletedWeightInNum,
        "total_weight_in_num" to totalWeightInNum
    )
) {
    override fun tags(): List<String> = emptyList()
}
