/*
 * Reports a sent comment: the text, day number and day-from-today strings go unchanged into the
 * parameter map beside a fixed comments screen name.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesCommentSendEvent(
    val text: String,
    val dayNumber: String,
    val dayFromToday: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_comment_send",
    params = mapOf(
        "screen_name" to "comments",
        "text" to text,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday
    )
) {
    override fun tags(): List<String> = emptyList()
}
