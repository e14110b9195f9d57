/*
 * Records the food diary being opened from a lesson. Its five lesson-position strings are passed
 * to AnalyticsEvent in a map, with "courses" and screen_name "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * No video type is included, only the day, lesson and page identifiers.
 */
data class FoodDiaryOpenTapEvent(
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent("courses", "food_diary_open_tap", mapOf("screen_name" to "lesson", "day_number" to dayNumber, "day_from_today" to dayFromToday, "lesson_number" to lessonNumber, "lesson_id" to lessonId, "page_number" to pageNumber)) {
    /**
     * Returns an empty tag list.
     */
    override fun tags(): List<String> = listOf()
}
