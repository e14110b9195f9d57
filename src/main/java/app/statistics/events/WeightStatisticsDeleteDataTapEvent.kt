/*
 * Analytics event for tapping delete on weight data details. It carries only the origin, plus an
 * empty tag list.
 */
package app.statistics.events

import analytics.AnalyticsEvent

data class WeightStatisticsDeleteDataTapEvent(
    val from: String
) : AnalyticsEvent(
    category = "statistics",
    name = "weight_statistics_delete_data_tap",
    params = mapOf(
        "screen_name" to "weight_data_details",
        "from" to from
    )
) {
    override fun tags(): List<String> = emptyList()
}
