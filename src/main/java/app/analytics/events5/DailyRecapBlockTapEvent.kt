/*
 * Logs a tap on a daily recap block in the band category; the four constructor strings become
 * params next to a fixed band_daily_recap screen_name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * daysFromCurrentDay is a String, so an offset of 2 days is passed as "2".
 */
data class DailyRecapBlockTapEvent(
    val summary: String,
    val openedFrom: String,
    val dataType: String,
    val daysFromCurrentDay: String,
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_block_tap",
    params = mapOf(
        "screen_name" to "band_daily_recap",
        "summary" to summary,
        "opened_from" to openedFrom,
        "data_type" to dataType,
        "days_from_current_day" to daysFromCurrentDay,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
