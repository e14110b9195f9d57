/*
 * Band event for viewing the step statistics screen. screen_name is fixed to
 * steps_statistics_screen, and twelve caller values fill the remaining parameters unchanged. Every
 * value is a String, so numbers such as step counts, goals or distances must be formatted before
 * construction. As a data class, two views built from identical values compare equal.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class StepsStatisticsScreenViewEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val healthConnectDataAccess: String,
    val weeksFromCurrentWeek: String,
    val todaySteps: String,
    val weeklyAverageSteps: String,
    val dailyStepGoal: String,
    val monthlyGoal: String,
    val activeHours: String,
    val dailyDistance: String,
    val dailyCalories: String,
    val activeWeekdays: String
) : AnalyticsEvent(
    category = "band",
    name = "steps_statistics_screen_view",
    params = mapOf(
        "screen_name" to "steps_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "health_connect_data_access" to healthConnectDataAccess,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "today_steps" to todaySteps,
        "weekly_average_steps" to weeklyAverageSteps,
        "daily_step_goal" to dailyStepGoal,
        "monthly_goal" to monthlyGoal,
        "active_hours" to activeHours,
        "daily_distance" to dailyDistance,
        "daily_calories" to dailyCalories,
        "active_weekdays" to activeWeekdays
    )
) {
    /**
     * Empty list, so this view event has no tags.
     */
    override fun tags(): List<String> = listOf()
}
