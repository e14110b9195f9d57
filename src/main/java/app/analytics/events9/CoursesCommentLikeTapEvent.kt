/*
 * Records a like tap on a comment as a courses event, copying each constructor string into a
 * parameter keyed by its snake_case name, with screen_name fixed to comments.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesCommentLikeTapEvent(
    val result: String,
    val text: String,
    val dayNumber: String,
    val dayFromToday: String
) : AnalyticsEvent(
    category = "courses",
    name = "courses_comment_like_tap",
    params = mapOf(
        "screen_name" to "comments",
        "result" to result,
        "text" to text,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday
    )
) {
    override fun tags(): List<String> = emptyList()
}
