/*
 * Records opening the steps statistics data, with a caller-supplied source string beside the fixed
 * screen_name "steps_data_screen".
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StepsStatisticsDataOpenTapEvent(
    val source: String
) : AnalyticsEvent(
    category = "band",
    name = "steps_statistics_data_open_tap",
    params = mapOf(
        "screen_name" to "steps_data_screen",
        "source" to source
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
