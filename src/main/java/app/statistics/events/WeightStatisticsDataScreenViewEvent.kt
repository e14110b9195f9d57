/*
 * Analytics event for viewing the weight data screen. The item count arrives as a string and is
 * sent unchanged, next to the origin.
 */
package app.statistics.events

import analytics.AnalyticsEvent

data class WeightStatisticsDataScreenViewEvent(
    val totalItems: String,
    val from: String
) : AnalyticsEvent(
    category = "statistics",
    name = "weight_statistics_data_screen_view",
    params = mapOf(
        "screen_name" to "weight_data_screen",
        "total_items" to totalItems,
        "from" to from
    )
) {
    override fun tags(): List<String> = emptyList()
}
