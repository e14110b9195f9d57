/*
 * Records a tap on one day of a weekly heart rate statistics chart. Every value arrives already
 * formatted as a string and goes unchanged into the parameter map beside a fixed screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DayInWeekHeartRateStatsTapEvent(
    val weeksFromCurrentWeek: String,
    val weekFirstDay: String,
    val dayNum: String,
    val dailyMin: String,
    val dailyMax: String
): AnalyticsEvent(
    category = "band",
    name = "day_in_week_heart_rate_stats_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "week_first_day" to weekFirstDay,
        "day_num" to dayNum,
        "daily_min" to dailyMin,
        "daily_max" to dailyMax
    )
) {
    override fun tags(): List<String> = emptyList()
}
