/*
 * Builds the for_me weekly schedule create tap event, sending the chosen time and days strings
 * with screen_name fixed to weekly_schedule.
 */
package analytics.events

import analytics.AnalyticsEvent

data class WeeklyScheduleCreateTapEvent(val time: String, val days: String) : AnalyticsEvent(
    "for_me", "weekly_schedule_create_tap",
    mapOf("screen_name" to "weekly_schedule", "time" to time, "days" to days)
) {
    override fun tags(): List<String> = emptyList()
}
