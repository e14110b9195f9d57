/*
 * Describes the sleep statistics screen view event with nineteen parameters. The screen_name entry
 * is fixed to "sleep_statistics_screen", and each of the eighteen constructor strings goes to its
 * own snake_case key. These cover the selected interval and day or week offsets, sleep time and
 * goals, score parts, stage percentages and active weekdays.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * All values are plain strings, so percentages, durations and weekday lists must arrive already
 * formatted. Adding a field needs both a property and a matching map entry, since a property
 * missing from the map is absent from params.
 */
internal data class SleepStatisticsScreenViewEvent(
    val eventSourceTab: String,
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String,
    val dailyTimeAsleep: String,
    val healthConnectDataAccess: String,
    val dailyTimeAsleepPercent: String,
    val dailySleepGoal: String,
    val weeklyAvgTimeAsleep: String,
    val sleepScore: String,
    val duration: String,
    val efficiency: String,
    val consistency: String,
    val monthlyGoal: String,
    val awakeStagePercent: String,
    val coreStagePercent: String,
    val deepStagePercent: String,
    val activeWeekdays: String
) : AnalyticsEvent(
    "for_me",
    "sleep_statistics_screen_view",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "event_source_tab" to eventSourceTab,
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "daily_time_asleep" to dailyTimeAsleep,
        "health_connect_data_access" to healthConnectDataAccess,
        "daily_time_asleep_percent" to dailyTimeAsleepPercent,
        "daily_sleep_goal" to dailySleepGoal,
        "weekly_avg_time_asleep" to weeklyAvgTimeAsleep,
        "sleep_score" to sleepScore,
        "duration" to duration,
        "efficiency" to efficiency,
        "consistency" to consistency,
        "monthly_goal" to monthlyGoal,
        "awake_stage_percent" to awakeStagePercent,
        "core_stage_percent" to coreStagePercent,
        "deep_stage_percent" to deepStagePercent,
        "active_weekdays" to activeWeekdays
    )
) {
    override fun tags(): List<String> = emptyList()
}
