/*
 * Band event for closing the daily recap. screen_name is fixed to band_daily_recap, and the other
 * three parameters come unchanged from the constructor values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DailyRecapCloseTapEvent(
    val openedFrom: String,
    val summary: String,
    val daysFromCurrentDay: String
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_close_tap",
    mapOf(
        "screen_name" to "band_daily_recap",
        "opened_from" to openedFrom,
        "summary" to summary,
        "days_from_current_day" to daysFromCurrentDay
    )
) {
    override fun tags(): List<String> = listOf()
}
