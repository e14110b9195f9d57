/*
 * Reports opening a course day; every parameter, screen name included, comes from the caller, so
 * the screen is not fixed here as it is in most other course events.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesDayOpenTapEvent(
    val screenName: String,
    val result: String,
    val dayStatus: String,
    val dayFromToday: String,
    val dayNumber: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_day_open_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
        "day_status" to dayStatus,
        "day_from_today" to dayFromToday,
        "day_number" to dayNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
