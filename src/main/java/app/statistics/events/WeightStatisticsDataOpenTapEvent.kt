/*
 * Analytics event for opening weight statistics data. It reports the given source under the
 * weight_data_screen screen name, with no tags.
 */
package app.statistics.events

import analytics.AnalyticsEvent

data class WeightStatisticsDataOpenTapEvent(
    val source: String

) : AnalyticsEvent(
    category = "statistics",
    name = "weight_statistics_data_open_tap",
    params = mapOf(
        "screen_name" to "weight_data_screen",
        "source" to source
    )
) {
    override fun tags(): List<String> = emptyList()
}
