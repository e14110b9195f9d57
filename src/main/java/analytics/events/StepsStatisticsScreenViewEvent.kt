/*
 * Reports a steps statistics screen view with a fixed screen name plus thirteen caller values.
 * These cover the selected tab, time interval, Health Connect data access, day and week offsets,
 * and the step, goal, distance, calorie and activity figures. Every value is a String, so numbers
 * and flags must be formatted before construction and are sent unchanged.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * As a data class, equals and toString cover all thirteen properties, so two views with identical
 * figures compare equal.
 */
public data class StepsStatisticsScreenViewEvent(
    public val eventSourceTab: String,
    public val timeInterval: String,
    public val healthConnectDataAccess: String,
    public val daysFromCurrentDay: String,
    public val weeksFromCurrentWeek: String,
    public val todaySteps: String,
    public val weeklyAverageSteps: String,
    public val dailyStepGoal: String,
    public val monthlyGoal: String,
    public val activeHours: String,
    public val dailyDistance: String,
    public val dailyCalories: String,
    public val activeWeekdays: String
) : AnalyticsEvent(
    category = "for_me",
    name = "steps_statistics_screen_view",
    params = mapOf(
        "screen_name" to "steps_statistics_screen",
        "event_source_tab" to eventSourceTab,
        "time_interval" to timeInterval,
        "health_connect_data_access" to healthConnectDataAccess,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "today_steps" to todaySteps,
        "weekly_average_steps" to weeklyAverageSteps,
        "daily_step_goal" to dailyStepGoal,
        "monthly_goal" to monthlyGoal,
        "active_hours" to activeHours,
        "daily_distance" to dailyDistance,
        "daily_calories" to dailyCalories,
        "active_weekdays" to activeWeekdays,
    )
) {
    /**
     * Adds no tags to this event.
     */
    public override fun tags(): List<String> = emptyList()
}
