/*
 * Reports choosing a training from a lesson, carrying the training, its collection and the lesson
 * position as strings, while event_source is always courses.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class TrainingSelectTapEvent(
    val training: String,
    val collectionId: String,
    val type: String = "library",
    val dayNumber: String,
    val dayFromToday: String,
    val lessonNumber: String,
    val lessonId: String,
    val pageNumber: String
) : AnalyticsEvent(
    category = "courses",
    name = "training_select_tap",
    params = mapOf(
        "screen_name" to "lesson",
        "training" to training,
        "collection_id" to collectionId,
        "type" to type,
        "event_source" to "courses",
        "day_number" to dayNumber,
        "day_from_today" to dayFromToday,
        "lesson_number" to lessonNumber,
        "lesson_id" to lessonId,
        "page_number" to pageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
