/*
 * Mirrors the daily recap tap event as a view event and adds a data param, so five caller strings
 * plus a fixed band_daily_recap screen_name make up the params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DailyRecapBlockViewEvent(
    val summary: String,
    val openedFrom: String,
    val data: String,
    val dataType: String,
    val daysFromCurrentDay: String,
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_block_view",
    params = mapOf(
        "screen_name" to "band_daily_recap",
        "summary" to summary,
        "opened_from" to openedFrom,
        "data" to data,
        "data_type" to dataType,
        "days_from_current_day" to daysFromCurrentDay,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
