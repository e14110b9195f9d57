/*
 * Records a tap on one day of a weekly HRV statistics view, reporting only the daily average and
 * reusing the heart rate statistics screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DayInWeekHrvStatsTapEvent(
    val weeksFromCurrentWeek: String,
    val dayNum: String,
    val dailyAvg: String
): AnalyticsEvent(
    category = "band",
    name = "day_in_week_hrv_stats_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "day_num" to dayNum,
        "daily_avg" to dailyAvg
    )
) {
    override fun tags(): List<String> = emptyList()
}
