/*
 * Describes the workout open tap in category "insights": seven constructor strings go out
 * unchanged, with screen_name and event_source fixed.
 */
package app.insights2

import analytics.AnalyticsEvent

data class WorkoutOpenTapEvent(
  val training: String,
  val collectionId: String,
  val workoutId: String,
  val workout: String,
  val downloaded: String,
  val offlineMode: String,
  val duration: String,
) : AnalyticsEvent(
  "insights",
  "workout_open_tap",
  params = mapOf(
    "screen_name" to "workouts_list",
    "training" to training,
    "collection_id" to collectionId,
    "workout_id" to workoutId,
    "workout" to workout,
    "event_source" to "insights",
    "downloaded" to downloaded,
    "offline_mode" to offlineMode,
    "duration" to duration,
  )
) {
  override fun tags(): List<String> {
    return listOf(
      "insights_analytics_consent",
    )
  }
}
