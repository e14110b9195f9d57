/*
 * Describes the "courses_day_completed" event in the "mental" category; its params carry only the
 * two day strings, with no screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class CoursesDayCompletedEvent(
    val dayNumber: String,
    val dayFromToday: String,
) : AnalyticsEvent(
    "mental", "courses_day_completed",
    mapOf(
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
    )
) {
    override fun tags(): List<String> = listOf()
}
