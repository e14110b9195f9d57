/*
 * Reports a completed course day with the day number and day offset; unlike the tap events, its
 * parameters include no screen_name.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesDayCompletedEvent(
    val dayNumber: String,
    val dayFromToday: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_day_completed",
    params = mapOf(
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday
    )
) {
    override fun tags(): List<String> = emptyList()
}
