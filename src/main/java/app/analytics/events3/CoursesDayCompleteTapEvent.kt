/*
 * Describes the "courses_day_complete_tap" analytics event in the "mental" category, sending a
 * fixed "lesson" screen name plus both day strings.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesDayCompleteTapEvent(
    val dayNumber: String,
    val dayFromToday: String,
) : AnalyticsEvent(
    "mental", "courses_day_complete_tap",
    mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
    )
) {
    override fun tags(): List<String> = listOf()
}
