/*
 * Builds the "courses_day_open_tap" event in the "mental" category, sending a fixed
 * "mental_home_screen" screen name with the result, day status, day offset and day number as
 * given.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesDayOpenTapEvent(
    val result: String,
    val dayStatus: String,
    val dayFromToday: String,
    val dayNumber: String,
) : AnalyticsEvent(
    "mental", "courses_day_open_tap",
    mapOf(
        "screen_name" to "mental_home_screen",
        "result" to result,
        "day_status" to dayStatus,
        "day_from_today" to dayFromToday,
        "day_number" to dayNumber,
    )
) {
    override fun tags(): List<String> = listOf()
}
