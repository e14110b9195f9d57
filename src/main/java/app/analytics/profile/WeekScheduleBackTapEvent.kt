/*
 * Reports a week-schedule back tap on the reminders screen, sending four strings from the caller
 * for global reminders, workout reminders, workout time and workout days under snake_case keys.
 * The screen name is fixed, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class WeekScheduleBackTapEvent(
    val globalReminders: String,
    val workoutsReminders: String,
    val workoutsTime: String,
    val workoutsDays: String,
) : AnalyticsEvent(
    category = "profile",
    name = "week_schedule_back_tap",
    params = mapOf(
        "screen_name" to "reminders",
        "global_reminders" to globalReminders,
        "workouts_reminders" to workoutsReminders,
        "workouts_time" to workoutsTime,
        "workouts_days" to workoutsDays,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
