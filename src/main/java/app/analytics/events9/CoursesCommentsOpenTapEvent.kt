/*
 * Reports opening comments from the lesson screen; the caller's source string is stored under the
 * from key together with both day fields.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesCommentsOpenTapEvent(
    val from: String,
    val dayNumber: String,
    val dayFromToday: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_comments_open_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "from" to from,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday
    )
) {
    override fun tags(): List<String> = emptyList()
}
