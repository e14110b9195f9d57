/*
 * Records a tap on a day's sleep score on "sleep_statistics_screen". Every value, including the
 * week offset, day number and score, arrives already formatted as a String and goes under its
 * snake_case key.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DayInWeekSleepScoreTapEvent(
    val weeksFromCurrentWeek: String, val weekFirstDay: String, val dayNumb: String, val timeAsleep: String, val sleepScore: String
) : AnalyticsEvent(
    "band", "day_in_week_sleep_score_tap",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "week_first_day" to weekFirstDay,
        "day_numb" to dayNumb,
        "time_asleep" to timeAsleep,
        "sleep_score" to sleepScore
    )
) {
    override fun tags() = listOf<String>()
}
