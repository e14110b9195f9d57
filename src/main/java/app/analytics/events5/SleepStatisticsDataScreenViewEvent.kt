/*
 * Records a view of the sleep data screen along with the item count, day count and total sleep,
 * all passed in as already formatted strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepStatisticsDataScreenViewEvent(
    val totalItems: String,
    val totalDays: String,
    val totalSleep: String
) : AnalyticsEvent(
    category = "band",
    name = "sleep_statistics_data_screen_view",
    params = mapOf(
        "screen_name" to "sleep_data_screen",
        "total_items" to totalItems,
        "total_days" to totalDays,
        "total_sleep" to totalSleep
    )
) {
    override fun tags(): List<String> = listOf()
}
