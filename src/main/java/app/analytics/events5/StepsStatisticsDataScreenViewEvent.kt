/*
 * Reports a view of the steps data screen with totals for items, days and steps, each of which the
 * caller must format as a string first.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StepsStatisticsDataScreenViewEvent(
    val totalItems: String,
    val totalDays: String,
    val totalSteps: String,
) : AnalyticsEvent(
    category = "band",
    name = "steps_statistics_data_screen_view",
    params = mapOf(
        "screen_name" to "steps_data_screen",
        "total_items" to totalItems,
        "total_days" to totalDays,
        "total_steps" to totalSteps,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
