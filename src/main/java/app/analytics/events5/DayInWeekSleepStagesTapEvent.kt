/*
 * Records a tap on a day's sleep stages on "sleep_statistics_screen". It carries the week offset,
 * first day, day number and time asleep, plus the awake, core and deep stage percentages.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * All seven values are Strings, so numbers such as percentages must be formatted by the caller
 * before being passed in.
 */
data class DayInWeekSleepStagesTapEvent(
    val weeksFromCurrentWeek: String, val weekFirstDay: String, val dayNumb: String, val timeAsleep: String, val awakeStagePercent: String, val coreStagePercent: String, val deepStagePercent: String
) : AnalyticsEvent(
    "band", "day_in_week_sleep_stages_tap",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "week_first_day" to weekFirstDay,
        "day_numb" to dayNumb,
        "time_asleep" to timeAsleep,
        "awake_stage_percent" to awakeStagePercent,
        "core_stage_percent" to coreStagePercent,
        "deep_stage_percent" to deepStagePercent
    )
) {
    override fun tags() = listOf<String>()
}
