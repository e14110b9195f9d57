/*
 * Offers a shared analytics event for the delete-data tap on the sleep data screen. It is created
 * in the companion object with fixed parameters and reports no tags.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class SleepStatisticsDeleteDataTapEvent(category: String, name: String, params: Map<String, String>) :
     AnalyticsEvent(category, name, params) {

    override fun tags(): List<String> = listOf()

    companion object {
        @JvmField
        val SLEEP_DATA_DELETE_TAP = SleepStatisticsDeleteDataTapEvent(
            category = "band",
            name = "sleep_statistics_delete_data_tap",
            params = mapOf(
                "screen_name" to "sleep_data_screen"
            )
        )
    }
}
