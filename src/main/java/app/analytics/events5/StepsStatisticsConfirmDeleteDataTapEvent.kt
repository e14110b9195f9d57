/*
 * Records the answer to the delete-data confirmation on the steps data screen, passing the
 * caller's result string under "result".
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StepsStatisticsConfirmDeleteDataTapEvent(
    val result: String
) : AnalyticsEvent(
    category = "band",
    name = "steps_statistics_confirm_delete_data_tap",
    params = mapOf(
        "screen_name" to "steps_data_screen",
        "result" to result
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
