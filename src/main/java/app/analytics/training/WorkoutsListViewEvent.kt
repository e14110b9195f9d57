/*
 * Describes a view of the workouts list, sending the training, collection, progress, source and
 * coach messages as strings under workouts_list.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class WorkoutsListViewEvent(
    val training: String,
    val collectionId: String,
    val progress: String = "",
    val eventSource: String,
    val messagesFromCoach: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "workouts_list_view",
    params = mapOf(
        "screen_name" to "workouts_list",
        "training" to training,
        "collection_id" to collectionId,
        "progress" to progress,
        "event_source" to eventSource,
        "messages_from_coach" to messagesFromCoach
    )
) {
    override fun tags(): List<String> = emptyList()
}
