/*
 * Builds the training_select_tap trainings analytics event; unlike its sibling events, the screen
 * name comes from the caller rather than being fixed.
 */
package app.analytics.training

import analytics.AnalyticsEvent

internal data class TrainingSelectTapEvent(
    val screenName: String,
    val type: String = "library",
    val collectionId: String,
    val programId: String,
    val training: String,
) : AnalyticsEvent(
    "trainings",
    "training_select_tap",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type,
        "collection_id" to collectionId,
        "program_id" to programId,
        "training" to training
    ),
) {
    override fun tags(): List<String> = emptyList()
}
