/*
 * Reports a tap that opens meals from a lesson, identifying the spot by day number, day offset,
 * lesson number, lesson id and page number, all passed as strings.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class MealsOpenTapEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "courses",
    name = "meals_open_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
