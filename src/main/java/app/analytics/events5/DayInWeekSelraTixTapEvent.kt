/*
 * Reports a tap on one day of a week in the steps statistics screen, under the event name
 * day_in_week_step_stats_tap. The event carries the week offset, weekly average, first day, day
 * number, step count and delta from the average.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * All six values arrive as Strings. The caller computes the delta, and nothing here checks it
 * against the steps or the average.
 */
data class DayInWeekSelraTixTapEvent(
    val weeksFromCurrentWeek: String,
    val weeklyAvgSteps: String,
    val weekFirstDay: String,
    val dayNum: String,
    val deltaFromAverageSteps: String,
    val steps: String
) : AnalyticsEvent(
    category = "band",
    name = "day_in_week_step_stats_tap",
    params = mapOf(
        "screen_name" to "steps_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "weekly_avg_steps" to weeklyAvgSteps,
        "week_first_day" to weekFirstDay,
        "day_num" to dayNum,
        "delta_from_average_steps" to deltaFromAverageSteps,
        "steps" to steps
    )
) { override fun tags(): List<String> = emptyList() }
