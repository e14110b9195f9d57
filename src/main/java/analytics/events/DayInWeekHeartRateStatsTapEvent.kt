/*
 * Records a tap on one day in the heart-rate statistics week view. The week is identified by its
 * offset from the current week and its first day, followed by the day number and that day's
 * minimum and maximum. All values are strings, so callers format the numbers themselves.
 */
package analytics.events

import analytics.AnalyticsEvent

data class DayInWeekHeartRateStatsTapEvent(
    val weeksFromCurrentWeek: String,
    val weekFirstDay: String,
    val dayNum: String,
    val dailyMin: String,
    val dailyMax: String
) : AnalyticsEvent(
    category = "for_me",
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
