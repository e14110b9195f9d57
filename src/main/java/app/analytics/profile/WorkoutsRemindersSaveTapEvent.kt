/*
 * Reports a save tap on the workouts_reminders screen, sending the days-of-week and time-of-day
 * strings as the caller supplies them under snake_case keys, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class WorkoutsRemindersSaveTapEvent(
    val daysOfWeek: String,
    val timeOfDay: String,
) : AnalyticsEvent(
    category = "profile",
    name = "workouts_reminders_save_tap",
    params = mapOf(
        "screen_name" to "workouts_reminders",
        "days_of_week" to daysOfWeek,
        "time_of_day" to timeOfDay,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
