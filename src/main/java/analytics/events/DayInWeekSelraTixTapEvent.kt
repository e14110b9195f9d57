/*
 * Builds the for_me event for tapping a day in the weekly step statistics, with screen_name fixed
 * to steps_statistics_screen.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Every value is a String, so callers must format counts, averages and deltas before construction;
 * each property maps to one snake_case key in params.
 */
data class DayInWeekSelraTixTapEvent(
    val weeksFromCurrentWeek: String,
    val weeklyAvgSteps: String,
    val eventSourceTab: String,
    val weekFirstDay: String,
    val dayNum: String,
    val deltaFromAverageSteps: String,
    val steps: String
) : AnalyticsEvent(
    category = "for_me",
    name = "day_in_week_step_stats_tap",
    params = mapOf(
        "screen_name" to "steps_statistics_screen",
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "weekly_avg_steps" to weeklyAvgSteps,
        "event_source_tab" to eventSourceTab,
        "week_first_day" to weekFirstDay,
        "day_num" to dayNum,
        "delta_from_average_steps" to deltaFromAverageSteps,
        "steps" to steps,
    )
) {
    override fun tags(): List<String> = emptyList()
}
