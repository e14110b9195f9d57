/*
 * Analytics event for confirming weight data deletion. It sends the result, origin and date under
 * the fixed weight_data_details screen name, with no tags.
 */
package app.statistics.events

import analytics.AnalyticsEvent

data class WeightStatisticsConfirmDeleteDataTapEvent(
    val result: String,
    val from: String,
    val date: String
) : AnalyticsEvent(
    category = "statistics",
    name = "weight_statistics_confirm_delete_data_tap",
    params = mapOf(
        "screen_name" to "weight_data_details",
        "result" to result,
        "from" to from,
        "date" to date
    )
) {
    override fun tags(): List<String> = emptyList()
}
