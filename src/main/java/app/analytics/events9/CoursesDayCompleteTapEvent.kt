/*
 * Courses event for tapping day completion on the lesson screen; only the day number and day
 * offset differ between instances.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesDayCompleteTapEvent(
    val dayNumber: String,
    val dayFromToday: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_day_complete_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday
    )
) {
    override fun tags(): List<String> = emptyList()
}
