/*
 * Records a tap on one hour of a day on the steps statistics screen. It sends the day offset, the
 * hour, that hour's steps, today's total and active hours, and the hour's share of today's steps.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class HourInDaySelraTixTapEvent(
    val daysFromCurrentDay: String,
    val todaySteps: String,
    val hour: String,
    val activeHours: String,
    val pctOfTodaySteps: String,
    val steps: String,
) : AnalyticsEvent(
    category = "band",
    name = "hour_in_day_step_stats_tap",
    params = mapOf(
        "screen_name" to "steps_statistics_screen",
        "days_from_current_day" to daysFromCurrentDay,
        "today_steps" to todaySteps,
        "hour" to hour,
        "active_hours" to activeHours,
        "pct_of_today_steps" to pctOfTodaySteps,
        "steps" to steps
    )

){
    override fun tags(): List<String> = listOf()
}
