/*
 * Logs opening sleep data on the sleep data screen, with the caller naming the source of the tap.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepStatisticsDataOpenTapEvent(
    val source: String
) :
    AnalyticsEvent(
        category = "band",
        name = "sleep_statistics_data_open_tap",
        params =
        mapOf(
            "screen_name" to "sleep_data_screen",
            "source" to source
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
