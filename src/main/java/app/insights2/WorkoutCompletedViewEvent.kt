/*
 * Describes the workout completed view in category "insights": it sends its eleven constructor
 * strings unchanged as parameters, plus two fixed ones.
 */
package app.insights2

import analytics.AnalyticsEvent

data class WorkoutCompletedViewEvent(
  val workoutId: String,
  val collectionId: String,
  val programId: String,
  val training: String,
  val videoType: String,
  val workout: String,
  val workoutType: String,
  val workoutDuration: String,
  val resultDuration: String,
  val resultDurationPct: String,
  val screenMirroring: String,
) : AnalyticsEvent(
  "insights",
  "workout_completed_view",
  params = mapOf(
    "screen_name" to "workout_completed",
    "workout_id" to workoutId,
    "collection_id" to collectionId,
    "program_id" to programId,
    "training" to training,
    "video_type" to videoType,
    "workout" to workout,
    "event_source" to "insights",
    "workout_type" to workoutType,
    "workout_duration" to workoutDuration,
    "result_duration" to resultDuration,
    "result_duration_pct" to resultDurationPct,
    "screen_mirroring" to screenMirroring
  )
) {
  /**
   * Reports the single consent tag shared with the other events here.
   */
  override fun tags(): List<String> {
    return listOf(
      "insights_analytics_consent",
    )
  }
}
