/*
 * Records a tip tap in the daily recap as a band-category event. screen_name is fixed to
 * band_daily_recap. Summary, data type, opened-from, tip and days-from-current-day are passed in
 * by the caller as strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DailyRecapTipTapEvent(
    val summary: String,
    val dataType: String,
    val openedFrom: String,
    val tip: String,
    val daysFromCurrentDay: String,
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_tip_tap",
    params = mapOf(
        "screen_name" to "band_daily_recap",
        "summary" to summary,
        "data_type" to dataType,
        "opened_from" to openedFrom,
        "tip" to tip,
        "days_from_current_day" to daysFromCurrentDay,
    )
) {
    override fun tags(): List<String> = emptyList()
}
