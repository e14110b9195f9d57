/*
 * Builds the "courses_lesson_answer_summary" event for a lesson answer. It passes AnalyticsEvent
 * "courses" and a map of the ten caller values, with screen_name fixed to "lesson".
 */
package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * Every field is a String, so callers must convert numbers such as dayNumber before construction.
 * Each map key is the snake_case form of its field name.
 */
public data class CoursesLessonAnswerSummaryEvent(
    val pageType: String,
    val question: String,
    val questionId: String,
    val answer: String,
    val answerId: String,
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String,
) : AnalyticsEvent(
    "courses",
    "courses_lesson_answer_summary",
    mapOf(
        "screen_name" to "lesson",
        "page_type" to pageType,
        "question" to question,
        "question_id" to questionId,
        "answer" to answer,
        "answer_id" to answerId,
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber,
    ),
) {
    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()
}
