package app.analytics.collection

import analytics.AnalyticsEvent

/**
 * The workouts list view of an editable (user's own) collection: no progress or source.
 */
data class CollectionWorkoutsListViewEvent(
    val planName: String,
    val planId: String
) : AnalyticsEvent(
    category = "collections",
    name = "workouts_list_view",
    params = mapOf(
        "screen_name" to "workouts_list",
        "training" to planName,
        "collection_id" to planId
    )
) {
    override fun tags(): List<String> = emptyList()
}
