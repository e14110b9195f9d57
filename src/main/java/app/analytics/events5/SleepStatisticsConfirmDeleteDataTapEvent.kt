/*
 * Records the answer to the delete-data confirmation on the sleep data screen, passing the
 * caller's result string through unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepStatisticsConfirmDeleteDataTapEvent(
    val result: String
) :
    AnalyticsEvent(
        category = "band",
        name = "sleep_statistics_confirm_delete_data_tap",
        params =
        mapOf(
            "screen_name" to "sleep_data_screen",
            "result" to result
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
