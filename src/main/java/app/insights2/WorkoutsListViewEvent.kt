/*
 * Describes the workouts list view in category "insights", sending training and collectionId with
 * screen_name fixed to workouts_list and event_source to insights.
 */
package app.insights2

import analytics.AnalyticsEvent

data class WorkoutsListViewEvent(
  val training: String,
  val collectionId: String,
) : AnalyticsEvent(
  "insights",
  "workouts_list_view",
  params = mapOf(
    "screen_name" to "workouts_list",
    "training" to training,
    "collection_id" to collectionId,
    "event_source" to "insights",
  )
) {
  override fun tags(): List<String> {
    return listOf(
      "insights_analytics_consent",
    )
  }
}
