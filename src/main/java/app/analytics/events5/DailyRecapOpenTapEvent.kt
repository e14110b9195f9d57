/*
 * Band event for opening the daily recap from band_info, carrying only the day offset that the
 * caller supplies.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DailyRecapOpenTapEvent(
    val daysFromCurrentDay: String
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_open_tap",
    mapOf("screen_name" to "band_info",
        "days_from_current_day" to daysFromCurrentDay)
) {
    override fun tags(): List<String> = listOf()
}
